/*
 * Asks MokiDialogManager to show the formatted message text under the stored tag, passing 2 as the
 * third argument.
 */
package com.star.moki.dialog

import io.common.ext.formatString
import kotlinx.coroutines.CoroutineScope
import app.resources.StringIds

class ShowMessageAction(private val tag: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        MokiDialogManager.show(tag, StringIds.messageText.formatString(), 2)
    }
}
