/*
 * Lets the user drag a DialogX bottom dialog's background panel downward to dismiss it. The
 * constructor binds a touch listener to the content box, or to the scroll view when enabled is
 * true, and the listener keeps the gesture state in this helper's fields. ACTION_DOWN records the
 * finger and panel positions, and ACTION_MOVE moves the panel with the finger while working with
 * the scroll view. ACTION_UP or ACTION_CANCEL then either calls preDismiss or animates the panel
 * back. When the dialog does not allow touch interception, the listener is removed instead.
 */
package app.ui2;

import android.animation.ObjectAnimator;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import com.kongzue.dialogx.interfaces.ScrollController;

/**
 * 拖拽手势处理类
 */
public class DragTouchHelper {
    /**
     * Finger Y inside the touched view at the current reference point; each move places the panel
     * by the change from this value.
     */
    public float touchOffset;
    /**
     * Scroll distance of the scroll view, recorded when the gesture ends.
     */
    public float dragY;
    public boolean dragging = false;
    public boolean enabled = false;
    /**
     * Panel Y at ACTION_DOWN; the release logic uses it to tell where the drag started.
     */
    public float downY;

    public DragTouchHelper(BottomDialog dialog, BottomDialog.DialogImpl dragInfo) {
        bindTouchListener(dialog, dragInfo);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void bindTouchListener(BottomDialog dialog, BottomDialog.DialogImpl dragInfo) {
        // Without a dialog, a content box or a scroll view, no listener is bound.
        if (dialog == null || dragInfo == null) {
            return;
        }
        View touchView = dragInfo.boxContent;
        if (touchView == null || dragInfo.scrollView == null) {
            return;
        }
        if (dialog.isAllowInterceptTouch()) {
            // 启用时改由可滚动视图接收触摸事件
            if (isEnabled()) {
                // The content box's listener is cleared first, so that only the scroll view reacts
                // to drags.
                dragInfo.boxContent.setOnTouchListener(null);
                touchView = (View) dragInfo.scrollView;
            }
            final View listenedView = touchView;
            listenedView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A slide lifecycle callback whose onSlideTouchEvent returns true takes the
                    // whole event, and the built-in drag is skipped.
                    if (dialog.getDialogLifecycleCallback() instanceof BottomDialogSlideEventLifecycleCallback
                            && ((BottomDialogSlideEventLifecycleCallback) dialog.getDialogLifecycleCallback()).onSlideTouchEvent(dialog, v, event)) {
                        return true;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchOffset = event.getY();
                            dragging = true;
                            downY = dragInfo.bkg.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (dragging && dialog.isAllowInterceptTouch()) {
                                // The target panel Y follows the finger's movement: a panel at
                                // 200, a touchOffset of 50 and a finger now at 80 give y = 230.
                                float y = dragInfo.bkg.getY() + event.getY() - touchOffset;
                                if (dragInfo.scrollView.isCanScroll() &&
                                        isInsideView(listenedView, dragInfo.scrollView, event)) {
                                    if (y > dragInfo.boxRoot.getUnsafePlace().top) {
                                        // If the content is at its top, scrolling is locked and
                                        // the panel moves. Otherwise the reference point is reset,
                                        // so the panel does not jump once the content reaches its
                                        // top.
                                        if (dragInfo.scrollView.getScrollDistance() == 0) {
                                            dragInfo.scrollView.lockScroll(true);
                                            dragInfo.bkg.setY(y);
                                        } else {
                                            touchOffset = event.getY();
                                        }
                                    } else {
                                        // A drag above the unsafe-area top pins the panel there
                                        // and releases scrolling.
                                        dragInfo.scrollView.lockScroll(false);
                                        dragInfo.bkg.setY(dragInfo.boxRoot.getUnsafePlace().top);
                                    }
                                } else {
                                    // Outside a scrollable area, the panel follows the finger and
                                    // the event is consumed, but the panel never goes above the
                                    // unsafe-area top.
                                    if (y > dragInfo.boxRoot.getUnsafePlace().top) {
                                        dragInfo.bkg.setY(y);
                                        return true;
                                    } else {
                                        dragInfo.bkg.setY(dragInfo.boxRoot.getUnsafePlace().top);
                                    }
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            dragY = dragInfo.scrollView.getScrollDistance();
                            dragging = false;
                            // The drag started with the panel at the unsafe-area top. The dialog
                            // is dismissed once the panel passes top + bkgEnterAimY + threshold:
                            // with top 0, bkgEnterAimY 100 and threshold 50, that means below 150.
                            // Otherwise the panel animates back to bkgEnterAimY over 300 ms.
                            if (downY == dragInfo.boxRoot.getUnsafePlace().top) {
                                if (dragInfo.bkg.getY() > dragInfo.boxRoot.getUnsafePlace().top
                                        + dragInfo.bkgEnterAimY + DialogX.touchSlideTriggerThreshold) {
                                    dragInfo.preDismiss();
                                } else {
                                    if (dragInfo.bkg.getY() != downY) {
                                        ObjectAnimator animator = ObjectAnimator.ofFloat(dragInfo.bkg, "y", dragInfo.bkg.getY(), dragInfo.bkgEnterAimY);
                                        animator.setDuration(300);
                                        animator.start();
                                    }
                                }
                            } else {
                                // The drag started elsewhere. The dialog is dismissed after the
                                // panel moves more than the threshold below downY; otherwise the
                                // panel animates to the unsafe-area top.
                                if (dragInfo.bkg.getY() > downY + DialogX.touchSlideTriggerThreshold) {
                                    dragInfo.preDismiss();
                                } else {
                                    if (dragInfo.bkg.getY() != downY) {
                                        ObjectAnimator animator = ObjectAnimator.ofFloat(dragInfo.bkg, "y", dragInfo.bkg.getY(), dragInfo.boxRoot.getUnsafePlace().top);
                                        animator.setDuration(300);
                                        animator.start();
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // Unless the event was consumed above, false is returned so the view's own
                    // touch handling still runs.
                    return false;
                }
            });
        } else {
            // With interception off, scrolling is unlocked and the listener removed, so no drag
            // stays in effect.
            if (dragInfo.scrollView != null) {
                dragInfo.scrollView.lockScroll(false);
            }
            touchView.setOnTouchListener(null);
        }
    }

    /**
     * Converts the scroll view's bounds into the target view's coordinates by subtracting their
     * window positions, then tests the event's point with inclusive edges. Example: a scroll view
     * at window y 300 with height 400 and a target at 200 give a range of 100 to 500, so an event
     * at y 120 is inside.
     */
    public final boolean isInsideView(View targetView, ScrollController view, MotionEvent ev) {
        View tmpView = (View) view;
        RectF borderRect = new RectF();
        int[] btmLocation = new int[2];
        int[] targetLocation = new int[2];
        tmpView.getLocationInWindow(btmLocation);
        targetView.getLocationInWindow(targetLocation);
        borderRect.left = btmLocation[0] - targetLocation[0];
        borderRect.top = btmLocation[1] - targetLocation[1];
        borderRect.right = borderRect.left + tmpView.getWidth();
        borderRect.bottom = borderRect.top + tmpView.getHeight();
        return ev.getX() >= borderRect.left && ev.getX() <= borderRect.right && ev.getY() >= borderRect.top &&
                ev.getY() <= borderRect.bottom;
    }
}
