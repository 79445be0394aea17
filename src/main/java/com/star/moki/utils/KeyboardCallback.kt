/*
 * Adapts KeyboardHelper.Callback to two optional lambdas, and a null lambda makes that event do
 * nothing.
 */
package com.star.moki.utils
import io.common.ext.logInfo
import ld.AppSettings
import app.chat.KeyboardPopup as KeyboardHelper

class KeyboardCallback(
    private val opened: ((Int) -> Unit)?, private val closed: (() -> Unit)?
) : KeyboardHelper.KeyboardStateListener {

    override fun onClosed() {
        closed?.invoke()
    }

    override fun onOpened(keyboardHeight: Int) {
        logInfo("keyboardHeight = $keyboardHeight")
        // Every open saves the height to AppSettings before the opened lambda runs.
        AppSettings.saveKeyboardHeight(keyboardHeight)
        opened?.invoke(keyboardHeight)

    }
}
