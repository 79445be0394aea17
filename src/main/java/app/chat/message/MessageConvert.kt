/*
 * Converts between the app's Message and Conversation models and the Rong SDK message type, and
 * builds local messages of several kinds. Each builder here fills in an SDK message with the
 * current time, then converts it with fromRongMessage and passes it to MessageCache.saveMessage.
 * toConversation runs on the IO dispatcher because it may fetch the peer's profile over the
 * network.
 */
package app.chat.message

import com.star.moki.chat.content.FollowRequestMessage
import com.star.moki.chat.content.TipsMessage
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo

import app.common.AppConstants
import app.network.ApiException
import app.time.AreaCache

import io.message.chat.db.model.Conversation
import io.message.chat.db.model.Message
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message.MessageDirection
import io.rong.imlib.model.Message.ReceivedStatus
import io.rong.imlib.model.Message.SentStatus
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Updates the stored conversation, or builds a new one and fills in the peer's profile.
suspend fun Message.toConversation(): Conversation? {
    // System ids get no conversation at all, so callers must handle a null result.
    if (AppConstants.isSystemId(targetId)) return null
    // The cache lookup and the profile fetch both run on the IO dispatcher, never on the caller's
    // thread.
    return withContext(Dispatchers.IO) {
        val conversation = MessageCache.loadMessages(targetId)
        // An existing conversation only has its latest-message fields refreshed and is returned;
        // its profile fields are left as they were.
        if (conversation != null) {
            conversation.apply {
                messageDirection = this@toConversation.messageDirection
                latestMessageId = this@toConversation.messageId
                latestMessage = this@toConversation.content
                sentTime = this@toConversation.sentTime
            }
        } else Conversation().apply {
            this.conversationType = this@toConversation.conversationType
            // A null target id becomes an empty string, and that empty string is also what gets
            // passed to fetchUser below.
            this.targetId = this@toConversation.targetId ?: ""
            isTop = false
            sentStatus = this@toConversation.sentStatus
            receivedTime = this@toConversation.receivedTime
            sentTime = this@toConversation.sentTime
            objectName = this@toConversation.objectName
            senderUserId = this@toConversation.senderUserId
            messageDirection = this@toConversation.messageDirection
            notificationStatus = ConversationNotificationStatus.NOTIFY
            latestMessageId = this@toConversation.messageId
            latestMessage = this@toConversation.content
            temp = false
            // A failed profile fetch is swallowed, so the caller still gets a conversation that
            // has message fields but no profile.
            try {
                val info: UserInfo = UserRepository.fetchUser(this.targetId)
                userHead = info.userHeader
                userName = info.nickName
                playerType = info.playerType
                vip = info.vip
                languageCode = info.languageCode
                country = info.country
                // The city field is filled from a country-name lookup on the profile's country,
                // not from any city value.
                city = AreaCache.getCountryName(info.country)
                coin = info.coin
                type = info.type
                // When playerType is null, anchorStatus becomes an empty string.
                anchorStatus = info.playerType ?: ""
                performanceLevel = info.performanceLevel
            } catch (e: Throwable) {
                e.printStackTrace()
                e.printStackTrace()
                if (e is ApiException) {
                    // For an ApiException carrying either of these two codes, the cached
                    // conversation for this target is cleared. The newly built object is still
                    // returned.
                    if (e.code == "20005" || e.code == "20014") {
                        MessageCache.clearConversation(targetId)
                    }
                }
            }
        }
    }
}

fun io.rong.imlib.model.Message.fromRongMessage(): Message {
    return Message().apply {
        conversationType = this@fromRongMessage.conversationType
        targetId = this@fromRongMessage.targetId
        messageId = this@fromRongMessage.messageId
        messageDirection = this@fromRongMessage.messageDirection
        senderUserId = this@fromRongMessage.senderUserId
        // A message with no received status counts as read.
        isRead = this@fromRongMessage.receivedStatus?.isRead ?: true
        sentStatus = this@fromRongMessage.sentStatus
        // A zero received time falls back to the sent time. For example, receivedTime 0 and
        // sentTime 5000 give 5000, while receivedTime 6000 is kept.
        receivedTime =
            if (this@fromRongMessage.receivedTime == 0L) this@fromRongMessage.sentTime else this@fromRongMessage.receivedTime
        sentTime = this@fromRongMessage.sentTime
        readTime = this@fromRongMessage.readTime
        objectName = this@fromRongMessage.objectName
        content = this@fromRongMessage.content
        extra = this@fromRongMessage.extra
        uId = this@fromRongMessage.uId
        // The expansion map is copied over through its setter rather than by property assignment.
        setExpansion(this@fromRongMessage.expansion)
    }
}

fun Message.toRongMessage(): io.rong.imlib.model.Message {
    return io.rong.imlib.model.Message().apply {
        conversationType = this@toRongMessage.conversationType
        targetId = this@toRongMessage.targetId
        messageId = this@toRongMessage.messageId
        messageDirection = this@toRongMessage.messageDirection
        senderUserId = this@toRongMessage.senderUserId
        sentStatus = this@toRongMessage.sentStatus
        // This uses the same zero-to-sentTime fallback as fromRongMessage, so converting in either
        // direction never leaves receivedTime at 0.
        receivedTime =
            if (this@toRongMessage.receivedTime == 0L) this@toRongMessage.sentTime else this@toRongMessage.receivedTime
        sentTime = this@toRongMessage.sentTime
        readTime = this@toRongMessage.readTime
        objectName = this@toRongMessage.objectName
        content = this@toRongMessage.content
        extra = this@toRongMessage.extra
        uId = this@toRongMessage.uId
        // Builds a fresh HashMap. If the source expansion is null, return@apply leaves the lambda
        // before putAll runs, so the result is an empty map, not null.
        expansion = hashMapOf<String, String>().apply {
            this@apply.putAll(this@toRongMessage.expansion ?: return@apply)
        }
    }
}

/**
 * Builds a tip from the peer's side but marks it as already sent. It is then saved through
 * sendRongMessage with a conversation created and the message unread.
 */
fun TipsMessage.sendTipsMessage(targetId: String) {
    val conversationType = ConversationType.PRIVATE
    val message = io.rong.imlib.model.Message.obtain(targetId, conversationType, this)
    message.apply {
        sentTime = System.currentTimeMillis()
        receivedTime = System.currentTimeMillis()
        // Every builder here that sets a received status uses the same flag value.
        receivedStatus = ReceivedStatus(1)
        senderUserId = targetId
        messageDirection = MessageDirection.SEND
        sentStatus = SentStatus.SENT
        objectName = "App:TipMsg"
        // Long.toInt keeps only the low 32 bits of the clock, and that becomes the local message
        // id.
        messageId = System.currentTimeMillis().toInt()
    }
    message.sendRongMessage()
}

/**
 * A thin wrapper that renames the flags: save becomes isCreateConversation and notification
 * becomes isPost.
 */
fun Message.sendMessage(save: Boolean = true, read: Boolean = false, notification: Boolean = true) {
    MessageCache.saveMessage(this, isCreateConversation = save, read = read, isPost = notification)
}

/**
 * isPost is not passed, so saveMessage's own default applies to every message saved through this
 * path.
 */
fun io.rong.imlib.model.Message.sendRongMessage(save: Boolean = true, read: Boolean = false) {
    MessageCache.saveMessage(
        this.fromRongMessage(),
        isCreateConversation = save,
        read = read
    )
}

/**
 * Builds an outgoing message whose sender is the current SDK user. It is saved locally without
 * creating a conversation or posting, and the SDK message is returned for the caller to send on.
 */
fun MessageContent.createMessage(
    targetId: String,
    type: ConversationType = ConversationType.PRIVATE,
    sentStatus: SentStatus = SentStatus.SENDING,
    messageDirection: MessageDirection = MessageDirection.SEND
): io.rong.imlib.model.Message {
    val message = io.rong.imlib.model.Message.obtain(targetId, type, this).apply {
        sentTime = System.currentTimeMillis()
        this.sentStatus = sentStatus
        senderUserId = RongCoreClient.getInstance().currentUserId
        this.messageDirection = messageDirection
    }
    message.fromRongMessage().sendMessage(false, read = false, false)
    return message
}

/**
 * Rebuilds a fresh private message from this message's content and object name and saves it as
 * FAILED. The target comes from this message, and the conversation type is always PRIVATE.
 */
fun io.rong.imlib.model.Message.sendFailedMessage(
    save: Boolean = true,
    messageError: ErrorCodes = ErrorCodes.Error
) {
    val conversationType = ConversationType.PRIVATE
    val message = io.rong.imlib.model.Message.obtain(targetId, conversationType, this.content)
    message.apply {
        sentTime = System.currentTimeMillis()
        receivedTime = System.currentTimeMillis()
        receivedStatus = ReceivedStatus(1)
        senderUserId = targetId
        messageDirection = MessageDirection.SEND
        sentStatus = SentStatus.FAILED
        objectName = this@sendFailedMessage.objectName
        messageId = System.currentTimeMillis().toInt()
        // Inside message.apply, this is the newly built message, so the saved copy carries the new
        // id and times. errorCode has to be set before saveMessage runs, or it would not be
        // stored.
        this.fromRongMessage().apply {
            errorCode = messageError.code
            MessageCache.saveMessage(this, isCreateConversation = save)
        }
    }
}

/**
 * Produces an incoming follow request that appears to come from targetId and is marked as already
 * sent.
 */
fun FollowRequestMessage.sendFollowRequest(
    targetId: String,
    notification: Boolean = false
) {
    val conversationType = ConversationType.PRIVATE
    val message = io.rong.imlib.model.Message.obtain(targetId, conversationType, this)
    message.apply {
        sentTime = System.currentTimeMillis()
        receivedTime = System.currentTimeMillis()
        receivedStatus = ReceivedStatus(1)
        senderUserId = targetId
        messageDirection = MessageDirection.RECEIVE
        sentStatus = SentStatus.SENT
        objectName = "App:FollowRequestMsg"
        messageId = System.currentTimeMillis().toInt()
    }
    // The notification flag goes in as sendRongMessage's second positional argument, which is
    // read.
    message.sendRongMessage(true, notification)
}

/**
 * The message appears to come from targetId, the customer-service id by default, as a received
 * text under the "RC:TxtMsg" object name.
 */
fun TextMessage.sendTextMessage(
    targetId: String = AppConstants.customerServiceId,
    read: Boolean = true
) {
    val conversationType = ConversationType.PRIVATE
    val message = io.rong.imlib.model.Message.obtain(targetId, conversationType, this)
    message.apply {
        sentTime = System.currentTimeMillis()
        // The received status is set only when read is true; otherwise it is left as obtain
        // created it.
        if (read) receivedStatus = ReceivedStatus(1)
        senderUserId = targetId
        messageDirection = MessageDirection.RECEIVE
        sentStatus = SentStatus.SENT
        objectName = "RC:TxtMsg"
        messageId = System.currentTimeMillis().toInt()
    }
    message.sendRongMessage()
}
