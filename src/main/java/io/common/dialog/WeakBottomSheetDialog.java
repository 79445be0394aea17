/*
 * A BottomSheetDialog that passes its cancel, dismiss and show listeners through the matching
 * DialogListeners wrap method and registers the result with the superclass. Touch events go on to
 * the superclass's own handling. One constructor uses the default theme and the other takes a
 * theme resource id.
 */
package io.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import listeners.DialogListeners;

public class WeakBottomSheetDialog extends BottomSheetDialog {

    public WeakBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ev.getAction();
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

    public WeakBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

}
