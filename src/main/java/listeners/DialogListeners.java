package listeners;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * Wrappers that WeakDialog and WeakBottomSheetDialog put between their cancel, dismiss and show
 * listeners and the base dialog. Each wrapper forwards the call to the listener it was given. A
 * null listener gives null, so the base dialog clears its listener as it would without a wrapper.
 */
public final class DialogListeners {

    private DialogListeners() {
    }

    @Nullable
    public static DialogInterface.OnCancelListener wrapCancelListener(
            @Nullable DialogInterface.OnCancelListener listener) {
        if (listener == null) {
            return null;
        }
        return new CancelListener(listener);
    }

    @Nullable
    public static DialogInterface.OnDismissListener wrapDismissListener(
            @Nullable DialogInterface.OnDismissListener listener) {
        if (listener == null) {
            return null;
        }
        return new DismissListener(listener);
    }

    @Nullable
    public static DialogInterface.OnShowListener wrapShowListener(
            @Nullable DialogInterface.OnShowListener listener) {
        if (listener == null) {
            return null;
        }
        return new ShowListener(listener);
    }

    private static final class CancelListener implements DialogInterface.OnCancelListener {
        private final DialogInterface.OnCancelListener delegate;

        CancelListener(DialogInterface.OnCancelListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            delegate.onCancel(dialog);
        }
    }

    private static final class DismissListener implements DialogInterface.OnDismissListener {
        private final DialogInterface.OnDismissListener delegate;

        DismissListener(DialogInterface.OnDismissListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            delegate.onDismiss(dialog);
        }
    }

    private static final class ShowListener implements DialogInterface.OnShowListener {
        private final DialogInterface.OnShowListener delegate;

        ShowListener(DialogInterface.OnShowListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            delegate.onShow(dialog);
        }
    }
}
