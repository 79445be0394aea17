/*
 * Runs before the title's next draw, once its line count is known. A title of one line, or no
 * title at all (treated as 0 lines), is centered through the dialog. A multi-line title only gets
 * vertical centering. Nothing changes if centering was already applied.
 */
package com.star.moki.dialog

import android.view.Gravity
import android.view.View

class CenterTitleRunnable(
    private val view: View,
    private val dialog: MokiAlertDialogV2,
) : Runnable {
    override fun run() {
        if (!dialog.centerApplied) {
            val lines = dialog.titleView?.lineCount ?: 0
            if (lines <= 1) {
                dialog.centerTitle()
            } else {
                dialog.titleView?.gravity = Gravity.CENTER_VERTICAL
            }
        }
    }
}
