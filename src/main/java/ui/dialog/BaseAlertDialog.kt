package ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import io.common.dialog.ClickAction

abstract class BaseAlertDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {
    /**
     * Sets the cancel (negative) button's text; returns the dialog so calls can be chained.
     */
    abstract fun withCancelButtonText(text: String): BaseAlertDialog

    /**
     * The parts below belong to one layout or the other: DefaultAlertDialog has a message with a
     * cancel and a confirm button, MokiAlertDialogV2 a title with a positive and a negative button.
     * A dialog without the part leaves the call without effect.
     */
    open fun centerMessage(): BaseAlertDialog = this

    open fun setConfirmButton(text: CharSequence, action: ClickAction?) = Unit

    open fun setCancelButton(text: CharSequence, action: ClickAction?) = Unit

    open fun hideConfirmButton(): BaseAlertDialog = this

    open fun centerTitle(): BaseAlertDialog = this

    open fun setPositiveButton(text: CharSequence, action: ClickAction?) = Unit

    open fun setNegativeButton(text: CharSequence, action: ClickAction?) = Unit
}
