/*
 * Wraps a possibly null Message with a child index that defaults to -1, and compares and hashes by
 * both.
 */
package app.model

import io.message.chat.db.model.Message

class MessageEvent2(
        var message: Message?,
        var childIndex: Int = -1
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageEvent2) return false

        if (message != other.message) return false
        if (childIndex != other.childIndex) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message adds 0, so an event with no message and the default index hashes to 31 *
        // 0 + (-1) = -1.
        var result = message.hashCode()
        result = 31 * result + childIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageEvent(message=$message, childIndex=$childIndex)"
    }
}
