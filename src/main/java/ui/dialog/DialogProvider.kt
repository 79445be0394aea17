/*
 * Contract for building dialogs. It covers an alert with a title, a message, two labeled buttons
 * and their click actions, a simple dialog with only a title, and dismissal. Default button texts
 * are read from string resources on each call that omits them.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import app.resources2.StringIds
import io.common.dialog.ClickAction
import util.ResourceHelper

interface DialogProvider {
    fun createAlertDialog(
        context: Context?,
        title: String? = "",
        message: CharSequence?,
        positiveText: String = ResourceHelper.getString(StringIds.defaultPositiveText),
        negativeText: String = ResourceHelper.getString(StringIds.defaultNegativeText),
        positiveClick: ClickAction? = null,
        negativeClick: ClickAction? = null,
        centerMessage: Boolean = true,
        cancelable: Boolean = true
    ): BaseAlertDialog?

    fun createSimpleDialog(
        context: Context?,
        title: String?,
        cancelable: Boolean
    ): Dialog?

    fun dismiss()
}
