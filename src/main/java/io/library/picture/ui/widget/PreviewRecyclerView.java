/*
 * Stops the list from intercepting touches once a second finger goes down, so a multi-touch
 * gesture reaches the child under it instead of starting a scroll. The pointerDown flag is updated
 * in both dispatchTouchEvent and onInterceptTouchEvent, and it is cleared when the last finger
 * lifts.
 */
package io.library.picture.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {
    // Set once a second pointer goes down; touch events are then not intercepted until the gesture ends
    public boolean pointerDown;

    public PreviewRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PreviewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking here as well catches events that reach this view without onInterceptTouchEvent
        // being called, so the flag stays current.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerDown = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointerDown = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerDown = true;
                break;
            case MotionEvent.ACTION_UP:
                pointerDown = false;
                break;
        }
        // While pointerDown is set, returning false keeps the gesture with the children; otherwise
        // RecyclerView decides as usual.
        return pointerDown ? false : super.onInterceptTouchEvent(ev);
    }
}
