/*
 * Dialog that reports touches released outside its window to an optional OnTouchOutsideListener.
 * It also passes its cancel, dismiss and show listeners through the DialogListeners wrap methods
 * before registering them. onTouchEvent tests ACTION_UP events with isTouchOutside and then always
 * hands the event to Dialog's own handling. The listener therefore runs in addition to any
 * cancel-on-outside-touch behavior, not in place of it.
 */
package io.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.annotation.NonNull;

import listeners.DialogListeners;

public class WeakDialog extends Dialog {

    /**
     * Null means no outside-touch reporting; setOnTouchOutsideListener replaces any earlier
     * listener.
     */
    public WeakDialog.OnTouchOutsideListener touchListener;

    public WeakDialog(@NonNull Context context) {
        super(context);
    }

    public final boolean isTouchOutside(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Coordinates are relative to the window, and the touch slop widens the inside
                // area: with a slop of 8 and a width of 300, x values of -5 and 305 still count as
                // inside.
                return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
            }
        }
        // With no window or decor view, the touch counts as inside.
        return false;
    }

    public void setOnTouchOutsideListener(WeakDialog.OnTouchOutsideListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Only the release is checked, so one outside tap calls the listener once rather than on
        // down and move events too.
        if (action == MotionEvent.ACTION_UP) {
            if (touchListener != null && isTouchOutside(ev)) {
                touchListener.onTouchOutside(ev);
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(DialogListeners.wrapCancelListener(listener));
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(DialogListeners.wrapDismissListener(listener));
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        super.setOnShowListener(DialogListeners.wrapShowListener(listener));
    }

    public WeakDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public interface OnTouchOutsideListener {
        void onTouchOutside(final MotionEvent event);
    }

}
