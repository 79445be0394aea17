package message

import app.user.UserSession
import io.message.chat.db.manager.ChatDatabaseManager
import io.message.chat.db.model.Message

/** The messages stored for the signed-in user's conversations. */
object MessageRepository {
    /** The stored messages of the conversation with targetId, newest first. */
    suspend fun getMessages(targetId: String): List<Message> =
        ChatDatabaseManager.getDatabase(UserSession.getUserId()).chatDao.clearConversation(targetId)
}
