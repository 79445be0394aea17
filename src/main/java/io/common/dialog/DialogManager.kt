/*
 * Keeps one shared tip dialog reference. show dismisses any dialog still showing, builds a new one
 * for the given or top activity, and installs a back-key handler. dismissCurrent removes that
 * handler, closes the dialog and clears the reference.
 */
package io.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import app.resources2.StringIds
import util.ResourceHelper

object DialogManager {
    private var currentDialog: Dialog? = null

    fun show(
        context: Context? = com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
        message: String? = ResourceHelper.getString(StringIds.defaultTipMessage),
        cancelable: Boolean = true
    ): Dialog? {
        // A stored dialog that is no longer showing is not dismissed, only replaced.
        if (currentDialog?.isShowing == true) {
            currentDialog?.dismiss()
        }

        currentDialog = createDialog(context, message)?.apply {
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back is always consumed, so with cancelable false it neither closes the
                    // dialog nor reaches the activity.
                    if (cancelable) {
                        this.dismiss()
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }

        return currentDialog
    }

    private fun createDialog(context: Context?, message: String?): Dialog? {
        return (context ?: com.blankj.utilcode.util.ActivityUtils.getTopActivity())?.let {
            // A null or empty message falls back to the default tip text.
            val msgToShow = if (TextUtils.isEmpty(message)) ResourceHelper.getString(StringIds.defaultTipMessage) else message
            return TipDialog.Builder(it)
                .setType(1)
                .setMessage(msgToShow)
                .create().apply {
                    // Only an unfinished Activity shows the dialog; any other context gets a
                    // created but hidden dialog, which show still stores and returns.
                    if (it is Activity && !it.isFinishing) {
                        show()
                    }
                }
        }
    }

    fun dismissCurrent() {
        try {
            // When the stored dialog is not showing, the reference is kept; exceptions from
            // dismiss are printed and swallowed.
            if (currentDialog?.isShowing == true) {
                currentDialog?.setOnKeyListener(null)
                currentDialog?.dismiss()
                currentDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
