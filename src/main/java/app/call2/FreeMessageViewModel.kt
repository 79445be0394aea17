/*
 * Fetches one free-message text per view model after a short random wait and hands it to the
 * caller's callback; the boolean chooses between the match and call message types.
 */
package app.call2

import androidx.lifecycle.viewModelScope
import app.call.MessageRepository
import io.common.base.BaseViewModel
import io.common.ext.launchDelayed

class FreeMessageViewModel : BaseViewModel() {
    val messages = mutableListOf<String>()
    private var started = false
    var pendingMessage = ""

    fun requestFreeMessage(isSelriTo: Boolean, block: (String) -> Unit) {
        // started is set before the delayed launch, so a second call returns at once even while
        // the first is still waiting, and it is never reset.
        if (started) return
        started = true

        // Random delay of one or two seconds
        val delay = (1 until 3).random() * 1000L

        viewModelScope.launchDelayed(delay) {
            val type = if (isSelriTo) MessageRepository.MessageType.FREE_MATCH_MSG else MessageRepository.MessageType.FREE_CALL_MSG
            val message = MessageRepository.fetchMessage(type)

            block(message)
        }
    }
}
