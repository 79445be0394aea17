/*
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, which no registry serves): shows a
 * content view at the bottom of the activity's window over a dimmed backdrop; a touch on the backdrop
 * dismisses it when the picker is cancelable.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePickerView {
    protected final Context context;
    private final FrameLayout mRootView;
    protected final FrameLayout contentContainer;
    private boolean mCancelable = true;

    public BasePickerView(Context context) {
        this.context = context;
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(Color.parseColor("#60000000"));
        mRootView.setClickable(true);
        mRootView.setOnClickListener(v -> {
            if (mCancelable) dismiss();
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        mRootView.addView(contentContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void show() {
        if (isShowing()) return;
        Activity activity = activityOf(context);
        if (activity == null) {
            throw new IllegalStateException("A picker is shown in an activity; its context is " + context);
        }
        ViewGroup decor = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(mRootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return mRootView.getParent() != null;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) parent.removeView(mRootView);
    }
}
