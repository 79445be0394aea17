/*
 * Fetches the chat message count for an id through CoroutineLauncher, stores it in UserSession,
 * then returns it.
 */
package app.chat.tasks

import app.lifecycle.CoroutineLauncher
import app.model.ChatMessageCount
import app.network.ApiClient
import app.user.UserSession

object RemoteQuery {

    suspend fun query(id: String): ChatMessageCount {
        return CoroutineLauncher.execute {
             ApiClient.apiService.freeChat(id).also(UserSession::updateChatMessageCount)
        }
    }
}
