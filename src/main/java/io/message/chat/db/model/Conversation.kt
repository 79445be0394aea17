package io.message.chat.db.model

import androidx.annotation.Keep
import app.common.AppConstants
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message.MessageDirection
import io.rong.imlib.model.Message.SentStatus
import io.rong.imlib.model.MessageContent

/**
 * One chat conversation in the per-user chat database, keyed by the peer's targetId: the latest
 * message and its state, the unread count, pin and draft, and the peer's profile shown in the list
 * (name, avatar, VIP, country, coins, level, online and anchor status, follow). Constructor order is
 * the order the paging sources pass the columns in.
 */
@Keep
@Entity(tableName = "Conversation")
data class Conversation(
    var conversationType: ConversationType = ConversationType.PRIVATE,
    @PrimaryKey
    var targetId: String = "",
    var userHead: String? = null,
    var userName: String? = null,
    var conversationTitle: String? = null,
    var unreadMessageCount: Int = 0,
    var isTop: Boolean = false,
    var sentStatus: SentStatus? = null,
    var receivedTime: Long = 0,
    var sentTime: Long = 0,
    var objectName: String? = null,
    var senderUserId: String? = null,
    var latestMessageId: Int = 0,
    var latestMessage: MessageContent? = null,
    var draft: String? = null,
    var notificationStatus: ConversationNotificationStatus? = null,
    @ColumnInfo(name = "isTemp")
    var temp: Boolean = false,
    var playerType: String? = null,
    var vip: Boolean = false,
    var country: String? = null,
    var messageDirection: MessageDirection = MessageDirection.SEND,
    var city: String? = null,
    var languageCode: String? = null,
    var coin: Int = -1,
    var type: Int = -1,
    var performanceLevel: Int = -1,
    var onlineStatus: Int = 3,
    var anchorStatus: String? = null,
    var follow: Int = -1
) {
    /** True when the peer is a customer service account. */
    fun isCustomerService(): Boolean = AppConstants.isCustomerService(type)
}
