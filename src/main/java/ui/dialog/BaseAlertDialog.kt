package ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

abstract class BaseAlertDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {
    /**
     * Returns a dialog so title setting can be chained.
     */
    abstract fun withTitle(title: String): BaseAlertDialog
}
