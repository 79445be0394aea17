/*
 * Closes the held popup window when invoked, calling dismiss only while it is showing.
 */
package com.star.moki.dialog

import android.widget.PopupWindow
import kotlinx.coroutines.CoroutineScope

class DismissPopupAction(private val window: PopupWindow) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (window.isShowing) window.dismiss()
    }
}
