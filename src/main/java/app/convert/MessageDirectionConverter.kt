package app.convert

import io.rong.imlib.model.Message

class MessageDirectionConverter {

    fun toValue(direction: Message.MessageDirection?): Int {
        // A null direction is stored as SEND, so reading it back never gives null.
        val nonNullDirection = direction ?: Message.MessageDirection.SEND
        return nonNullDirection.value
    }

    fun fromValue(value: Int): Message.MessageDirection {
        return Message.MessageDirection.setValue(value)
    }

    /** The same two conversions, under the name the chat DAO and paging sources call. */
    fun convert(direction: Message.MessageDirection?): Int = toValue(direction)

    fun convert(value: Int): Message.MessageDirection = fromValue(value)
}
