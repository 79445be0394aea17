/*
 * Shows a dialog's root view in its own window, added through WindowManager rather than the
 * activity's view tree. attachOverlay wraps the root in a new FrameLayout and adds it as an
 * application overlay or as an attached dialog window, depending on DialogX.globalHoverWindow.
 * showOverlaySafely first waits for the activity's decor view to be attached. removeOverlay later
 * removes the wrapper window, using the BaseDialog stored as the root's tag.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.BaseDialog;

/**
 * 覆盖层窗口辅助类
 */
public class OverlayWindows {

    public static void showOverlay(Activity activity, View root, boolean touchSelf) {
        attachOverlay(activity, root, touchSelf);
    }

    public static void removeOverlay(View root) {
        // The root's tag must hold the owning BaseDialog; without it, or without its activity,
        // nothing is removed. The parent is the FrameLayout that attachOverlay registered with the
        // window manager.
        BaseDialog dialog = (BaseDialog) root.getTag();
        if (dialog != null && dialog.getOwnActivity() != null) {
            WindowManager windowManager = (WindowManager) dialog.getOwnActivity().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate((View) root.getParent());
        }
    }

    public static void showOverlaySafely(final Activity activity, final View root, final boolean touchSelf) {
        try {
            // An attached decor view means the activity window exists and the overlay can be added
            // now. Otherwise the call is queued on the decor view and runs after it attaches.
            if (activity.getWindow().getDecorView().isAttachedToWindow()) {
                attachOverlay(activity, root, touchSelf);
            } else {
                activity.getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        showOverlay(activity, root, touchSelf);
                    }
                });
            }
        } catch (Exception e) {
            // If the check throws, the overlay is still added directly, as long as the activity is
            // not destroyed.
            if (activity != null && !activity.isDestroyed()) {
                attachOverlay(activity, root, touchSelf);
            }
        }
    }

    public static void attachOverlay(Activity activity, View root, boolean touchSelf) {
        // A global hover window needs the permission to draw over other apps. Without it, a toast
        // is shown, the permission settings screen opens and no window is added.
        if (DialogX.globalHoverWindow) {
            //preset: android.permission.SYSTEM_ALERT_WINDOW
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, "使用 DialogX.globalHoverWindow 必须开启悬浮窗权限", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                activity.startActivity(intent);
                return;
            }
        }

        FrameLayout frameLayout = new FrameLayout(activity);
        // A view can have only one parent, so the root is detached from any earlier parent before
        // it goes into the new wrapper.
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        // -1 is MATCH_PARENT, so the root fills the wrapper in both directions.
        frameLayout.addView(root, new FrameLayout.LayoutParams(-1, -1));
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL;
        params.format = PixelFormat.TRANSPARENT;
        // The overlay type lets the window show outside this activity; the attached-dialog type
        // ties the window to the activity's window.
        if (DialogX.globalHoverWindow) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        }
        // Full-screen layout with translucent status and navigation bars lets the window cover the
        // whole screen.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // When the root does not handle its own touches, each event is passed on. The running
        // dialog list is searched from its end for the latest dialog of this activity. If that
        // dialog has no view yet, the event goes unhandled; otherwise it is dispatched to that
        // dialog's activity, and with no such dialog it goes to this activity.
        if (!touchSelf) {
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    for (int i = BaseDialog.getRunningDialogList().size() - 1; i >= 0; i--) {
                        BaseDialog dialog = (BaseDialog) BaseDialog.getRunningDialogList().get(i);
                        if (dialog.getOwnActivity() == activity) {
                            if (dialog.getDialogView() == null) {
                                return false;
                            }
                            return dialog.getOwnActivity().dispatchTouchEvent(event);
                        }
                    }
                    return activity.dispatchTouchEvent(event);
                }
            });
        }
        // Lets the window extend into a display cutout on the short screen edges.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        windowManager.addView(frameLayout, params);
    }
}
