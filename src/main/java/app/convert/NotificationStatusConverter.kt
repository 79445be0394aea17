package app.convert

import io.rong.imlib.model.Conversation

class NotificationStatusConverter {

    fun toValue(status: Conversation.ConversationNotificationStatus?): Int {
        // A null status is stored as NOTIFY, so reading it back never gives null.
        val nonNullStatus = status ?: Conversation.ConversationNotificationStatus.NOTIFY
        return nonNullStatus.value
    }

    fun fromValue(value: Int): Conversation.ConversationNotificationStatus {
        return Conversation.ConversationNotificationStatus.setValue(value)
    }
}
