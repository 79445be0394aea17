package app.convert

import io.rong.imlib.model.Conversation

class ConversationTypeConverter {

    fun toValue(type: Conversation.ConversationType?): Int {
        // A null type is stored as PRIVATE, so reading it back never gives null.
        val nonNullType = type ?: Conversation.ConversationType.PRIVATE
        return nonNullType.value
    }

    fun fromValue(value: Int): Conversation.ConversationType {
        return Conversation.ConversationType.setValue(value)
    }

    /** The same two conversions, under the name the chat DAO and paging sources call. */
    fun convert(type: Conversation.ConversationType?): Int = toValue(type)

    fun convert(value: Int): Conversation.ConversationType = fromValue(value)
}
