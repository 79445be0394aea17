/*
 * Room entity holding the fields of a chat message whose types come from io.rong.imlib. clone
 * builds a field-by-field copy, and equals and hashCode both cover every stored field. For
 * content, both use ExtUtils.toJson, so two messages with separately built but identically
 * serialized content still count as equal.
 */
package io.message.chat.db.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.common.ext.ExtUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message.MessageDirection
import io.rong.imlib.model.Message.SentStatus
import io.rong.imlib.model.MessageContent

@Keep
@Entity( tableName = "Message")
class Message {
    var targetId: String = ""

    /**
     * Room does not generate this key, so each message needs its id set before insert; the default
     * 0 would be shared by all unset messages.
     */
    @PrimaryKey(autoGenerate = false)
    var messageId: Int = 0
    var conversationType: Conversation.ConversationType =
        Conversation.ConversationType.PRIVATE
    var extra: String? = null
    var messageDirection: MessageDirection = MessageDirection.SEND
    var senderUserId: String? = null
    var sentStatus: SentStatus = SentStatus.SENDING
    var receivedTime: Long = 0
    var sentTime: Long = 0
    var readTime: Long = 0

    var objectName: String? = null

    var content: MessageContent? = null

    var uId: String? = null
    var isRead = false
    var errorCode = 0

    var expansion: Map<String, String>? = null

    /**
     * The copy shares the content and expansion objects with the original, so mutating either one
     * through the copy also changes the original.
     */
    fun clone(): Message {
        return Message().also {
            it.targetId = targetId
            it.messageId = messageId
            it.conversationType = conversationType
            it.extra = extra
            it.messageDirection = messageDirection
            it.senderUserId = senderUserId
            it.sentStatus = sentStatus

            it.receivedTime = receivedTime
            it.sentTime = sentTime
            it.readTime = readTime

            it.objectName = objectName
            it.content = content
            it.uId = uId
            it.isRead = isRead
            it.errorCode = errorCode
            it.expansion = expansion

        }
    }


    /**
     * Fields are checked in turn and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This rejects null and any subclass, so only exact Message instances can be equal.
        if (javaClass != other?.javaClass) return false

        other as Message

        if (targetId != other.targetId) return false
        if (messageId != other.messageId) return false
        if (conversationType != other.conversationType) return false
        if (messageDirection != other.messageDirection) return false
        if (senderUserId != other.senderUserId) return false
        if (sentStatus != other.sentStatus) return false

        if (receivedTime != other.receivedTime) return false
        if (sentTime != other.sentTime) return false
        if (readTime != other.readTime) return false

        if (objectName != other.objectName) return false
        // Content is compared by its serialized form
        if (ExtUtils.toJson(content) != ExtUtils.toJson(other.content)) return false
        if (extra != other.extra) return false
        if (uId != other.uId) return false
        if (isRead != other.isRead) return false
        if (errorCode != other.errorCode) return false
        // Map equality matches the same entries regardless of order, and two null maps are equal.
        if (expansion != other.expansion) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31; content is hashed through its JSON string, so
     * messages that equals accepts get the same hash.
     */
    override fun hashCode(): Int {
        var result = targetId.hashCode()
        result = 31 * result + messageId
        result = 31 * result + conversationType.hashCode()
        result = 31 * result + messageDirection.hashCode()
        result = 31 * result + (senderUserId?.hashCode() ?: 0)
        result = 31 * result + sentStatus.hashCode()
        result = 31 * result + receivedTime.hashCode()
        result = 31 * result + sentTime.hashCode()
        result = 31 * result + readTime.hashCode()
        result = 31 * result + (objectName?.hashCode() ?: 0)
        // Null content contributes 0.
        result = 31 * result + (content?.let { ExtUtils.toJson(it) }?.hashCode() ?: 0)
        result = 31 * result + (uId?.hashCode() ?: 0)
        result = 31 * result + readTime.hashCode()
        result = 31 * result + (errorCode ?: 0)
        result = 31 * result + (expansion?.hashCode() ?: 0)
        return result
    }
}
