package app.message

import app.lifecycle.CoroutineLauncher
import app.lifecycle.ProcessScopeHolder
import app.network.ApiClient

/**
 * Sends a user's message strategy to the server.
 */
object ChatSender {

    /**
     * Sends the given [messageStrategy] for the user identified by [userId].
     * No-op if [userId] is empty.
     */
    fun send(userId: String, messageStrategy: CallEventType) {
        if (userId.isEmpty()) return
        with(CoroutineLauncher) {
            // The request runs on the process-wide scope and nothing awaits it, so its response is
            // discarded.
            ProcessScopeHolder.getScope().launch({
                ApiClient.apiService.getMsgStrategy(userId, messageStrategy.value)
            })
        }
    }
}
