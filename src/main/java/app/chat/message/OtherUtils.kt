package app.chat.message

import io.message.chat.db.model.Conversation
import io.message.chat.db.model.Message

object OtherUtils {
    /**
     * The conversation row a stored message is filed under: its peer (targetId), with the message
     * as the latest one. Null for a message without a target.
     */
    fun buildConversation(message: Message): Conversation? {
        if (message.targetId.isEmpty()) return null
        return Conversation(
            conversationType = message.conversationType,
            targetId = message.targetId,
            sentStatus = message.sentStatus,
            receivedTime = message.receivedTime,
            sentTime = message.sentTime,
            objectName = message.objectName,
            senderUserId = message.senderUserId,
            latestMessageId = message.messageId,
            latestMessage = message.content,
            messageDirection = message.messageDirection
        )
    }
}
