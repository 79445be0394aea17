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

    /** The same two conversions, under the name the chat DAO and paging sources call. */
    fun convert(status: Conversation.ConversationNotificationStatus?): Int = toValue(status)

    fun convert(value: Int): Conversation.ConversationNotificationStatus = fromValue(value)
}
