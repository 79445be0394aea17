package dialog

import android.content.Context
import com.star.moki.dialog.MokiDialogManager
import io.common.dialog.ClickAction
import ui.dialog.BaseAlertDialog
import ui.dialog.Dialogs

/**
 * A two-button alert with the content as its message: onConfirm runs for the positive button,
 * onCancel for the negative one, and each must dismiss the dialog itself. Without a context (no
 * activity on top) nothing is shown and null is returned.
 */
fun MokiDialogManager.createAlertDialog(
    context: Context?,
    content: CharSequence?,
    positiveText: String,
    negativeText: String,
    onConfirm: ClickAction,
    onCancel: ClickAction,
): BaseAlertDialog? {
    context ?: return null
    return Dialogs.createAlertDialog(
        context = context,
        cancelable = true,
        message = content,
        positiveText = positiveText,
        negativeText = negativeText,
        positiveClick = onConfirm,
        negativeClick = onCancel,
    )
}
