/*
 * Builds alert dialogs as a DefaultAlertDialog and shows them at once. Simple dialogs and
 * dismissal go through DialogManager.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import io.common.dialog.DefaultAlertDialog
import io.common.dialog.ClickAction
import io.common.dialog.DialogManager

internal class DefaultDialogProvider : DialogProvider {
    override fun createAlertDialog(
        context: Context?,
        title: String?,
        message: CharSequence?,
        positiveText: String,
        negativeText: String,
        positiveClick: ClickAction?,
        negativeClick: ClickAction?,
        centerMessage: Boolean,
        cancelable: Boolean,
    ): BaseAlertDialog? {
        // A null context returns null and shows no dialog.
        return context?.let {
            DefaultAlertDialog(it).apply {
                setTitle(title)
                setMessage(message)
                if (centerMessage) centerMessage()
                setCancelable(cancelable)
                // positiveText and positiveClick go to the cancel button, and negativeText and
                // negativeClick go to the confirm button.
                setCancelButton(positiveText, positiveClick)
                setConfirmButton(negativeText, negativeClick)
                // Shown before returning, so callers receive a dialog that is already visible.
                show()
            }
        }
    }

    override fun createSimpleDialog(
        context: Context?,
        title: String?,
        cancelable: Boolean
    ): Dialog? {
        return DialogManager.show(context, title, cancelable)
    }

    override fun dismiss() {
        DialogManager.dismissCurrent()
    }
}
