package app.convert

import io.rong.imlib.model.Message

class SentStatusConverter {

    fun toValue(status: Message.SentStatus?): Int {
        // A null status is stored as SENT, so reading it back never gives null.
        val nonNullStatus = status ?: Message.SentStatus.SENT
        return nonNullStatus.value
    }

    fun fromValue(value: Int): Message.SentStatus {
        return Message.SentStatus.setValue(value)
    }

    /** The same two conversions, under the name the chat DAO and paging sources call. */
    fun convert(status: Message.SentStatus?): Int = toValue(status)

    fun convert(value: Int): Message.SentStatus = fromValue(value)
}
