package app.chat.message

import io.message.chat.db.model.Conversation
import io.message.chat.db.model.Message

object OtherUtils {
    /**
     * The conversation row a stored message is filed under: the stored one with this message as
     * its latest, or a new one with the peer's profile (Message.toConversation). Null for system
     * ids.
     */
    suspend fun buildConversation(message: Message): Conversation? = message.toConversation()
}
