/*
 * Entry point for showing dialogs. createAlertDialog builds a DefaultAlertDialog directly, while
 * createSimpleDialog and dismiss pass through to the held DialogProvider.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import app.resources2.StringIds
import com.blankj.utilcode.util.ActivityUtils
import io.common.dialog.ClickAction
import io.common.dialog.DefaultAlertDialog
import io.common.ext.currentFragmentActivity
import util.ResourceHelper

object Dialogs {
    /**
     * Private and assigned only here, so each call that is passed on goes to a
     * DefaultDialogProvider.
     */
    private var factory: DialogProvider = DefaultDialogProvider()

    @JvmStatic
    fun createAlertDialog(
        context: Context = ActivityUtils.getTopActivity(),
        title: String? = "",
        cancelable: Boolean,
        message: CharSequence?,
        positiveText: String = ResourceHelper.getString(StringIds.defaultPositiveText),
        negativeText: String = ResourceHelper.getString(StringIds.defaultNegativeText),
        positiveClick: ClickAction? = null,
        negativeClick: ClickAction? = null
    ): BaseAlertDialog {
        return DefaultAlertDialog(context).apply {
            // create() runs first, so the dialog is built before its title, message and buttons
            // are set.
            create()
            setTitle(title)
            setCancelable(cancelable)
            setMessage(message)
            setCancelButton(positiveText, positiveClick)
            setConfirmButton(negativeText, negativeClick)
            show()
        }
    }

    fun createSimpleDialog(
        context: Context? = currentFragmentActivity(),
        title: String? = ResourceHelper.getString(StringIds.defaultDialogTitle),
        cancelable: Boolean = true
    ): Dialog? {
        // Returns whatever the provider returns, including null.
        return factory.createSimpleDialog(context, title, cancelable)
    }

    fun dismiss() = factory.dismiss()
}
