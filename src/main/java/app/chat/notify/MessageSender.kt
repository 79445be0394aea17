package app.chat.notify

import android.net.Uri
import app.chat.message.MessageCache
import app.chat.message.fromRongMessage
import app.chat.message.toRongMessage
import app.chat.tasks.ImageRepository
import app.im.message.ChatMessageMarker
import app.media.AvatarInfo
import app.resources.StringIds
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.MessageProviderManager
import com.star.moki.chat.content.GiftMessage
import com.star.moki.chat.content.TipsMessage
import io.common.ext.appScope
import io.common.ext.formatString
import io.common.ext.launchWithCallbacks
import io.common.ext.logError
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.CommandMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.message.chat.db.model.Message as DbMessage

/**
 * 发送富媒体消息，直接使用调用方提供的 Rong SDK `Message` 实例。
 *
 * 附加、成功或失败后都会写入本地缓存。
 *
 * @receiver 待发送的 Rong 消息。
 * @param onError 发送失败回调。
 * @param onSuccess 发送成功回调。
 */
fun Message.sendMediaMessage2(onError: ((Message?, RongIMClient.ErrorCode?) -> Unit)?, onSuccess: ((Message?) -> Unit)?) {
    // This path writes to the cache on attach, success and error whatever the caller wants, and it
    // sets no sentStatus itself.
    RongIMClient.getInstance().sendMediaMessage(this, null, null, object : IRongCallback.ISendMediaMessageCallback {
        override fun onAttached(message: Message?) {
            message ?: return
            MessageCache.saveMessage(message.fromRongMessage())
        }

        override fun onCanceled(message: Message?) {
        }

        override fun onSuccess(message: Message?) {
            // The event and the callback fire even for a null message. Only the cache write needs
            // a non-null one.
            LiveEventBus.get("Send_Message_Success", Message::class.java).post(message)
            onSuccess?.invoke(message)
            message ?: return
            MessageCache.saveMessage(message.fromRongMessage())
        }

        override fun onProgress(message: Message?, i: Int) {

        }

        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            onError?.invoke(message, errorCode)
            message ?: return
            MessageCache.saveMessage(message.fromRongMessage())
        }

    })
}

/**
 * 发送本地持久化消息对象。
 *
 * @receiver 数据库存取的消息实体。
 * @param saveCache true 时会写入本地缓存。
 * @param skipAttached true 时跳过 SDK 附加回调中的状态更新与本地缓存。
 * @param onError 发送失败回调。
 * @param onSuccess 发送成功回调。
 */
fun DbMessage.sendDbMessage(saveCache: Boolean = true, skipAttached: Boolean = false, onError: ((Message?, RongIMClient.ErrorCode?) -> Unit)? = null, onSuccess: ((Message?) -> Unit)? = null) {
    // Converted to a Rong message so it follows the same push-content, status and cache rules as
    // SDK messages.
    val message = toRongMessage()
    message.sendMessageWithCallbacks(saveCache, skipAttached, onError, onSuccess)
}

/**
 * 发送已组装好的 Rong SDK 消息实例。
 *
 * 适用于调用方已通过 `Message.obtain` 等方式构造好完整消息的场景。
 *
 * @receiver Rong SDK 消息实例。
 * @param saveCache true 时写入本地缓存。
 * @param skipAttached true 时跳过 `onAttached` 中的状态更新与缓存写入。
 * @param onError 发送失败回调。
 * @param onSuccess 发送成功回调。
 */
fun Message.sendMessageWithCallbacks(
    saveCache: Boolean = true,
    skipAttached: Boolean = false,
    onError: ((Message?, RongIMClient.ErrorCode?) -> Unit)? = null,
    onSuccess: ((Message?) -> Unit)? = null
) {
    val content = this.content
    // Push content is the formatted gift text with the current user's name, the body for text or
    // tips (empty if null), and an empty string for all other content.
    val pushContent = when (content) {
        is GiftMessage -> formatString(StringIds.giftMessageFormat, UserSession.getCurrentUser()?.name) // 礼物
        is TextMessage -> content.content ?: "" // 文本
        is TipsMessage -> content.content ?: "" // 提示消息
        is ImageMessage,is HQVoiceMessage, is SightMessage -> { // 图片、语音、小视频
            sendMediaMessage2(onError, onSuccess)
            return
        }
        else -> ""
    }
    RongIMClient.getInstance().sendMessage(this, pushContent, "", object : IRongCallback.ISendMessageCallback {
        /**
         * 消息开始发送
         *
         * @param message 消息
         */
        override fun onAttached(message: Message?) {
            message ?: return
            // skipAttached skips both the SENDING status and the cache write on attach. Success
            // and error still write to the cache.
            if (skipAttached) return
            // When the provider shows its own progress, sentStatus is left as the SDK set it.
            if (!MessageProviderManager.showProgress(message.content)) {
                message.sentStatus = Message.SentStatus.SENDING
            }
            message.saveSent()
        }

        /**
         * 消息发送成功
         * @param message 消息
         */
        override fun onSuccess(message: Message?) {
            message ?: return
            // The event and the caller's callback run before sentStatus is set to SENT here.
            LiveEventBus.get("Send_Message_Success", Message::class.java).post(message)
            onSuccess?.invoke(message)
            message.sentStatus = Message.SentStatus.SENT
            message.saveSent()
        }

        /**
         * 消息发送失败
         * @param message 消息
         *
         * @param errorCode 失败信息
         */
        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            onError?.invoke(message, errorCode)
            message ?: return
            message.sentStatus = Message.SentStatus.FAILED
            message.saveSent()
            ToastUtils.showShort("${errorCode?.message}  ${errorCode?.code}")
        }

        private fun Message.saveSent() {
            if (!saveCache) return
            // Writes from this path refresh the row in place without moving the list (isSelf),
            // unlike the media paths, which use the default.
            MessageCache.saveMessage(fromRongMessage(), isSelf = true)
        }

    })
}

/**
 * 发送会话指令消息。
 *
 * @receiver 指令消息体。
 * @param targetId 目标会话 ID。
 * @param onError 发送失败回调。
 * @param onSuccess 发送成功回调。
 */
fun CommandMessage.sendCommandMessage(targetId: String, onError: ((Message?, RongIMClient.ErrorCode?) -> Unit)? = null, onSuccess: ((Message?) -> Unit)? = null) {
    // Command messages are cached only when their name is "Call_Chat".
    sendContent(targetId, this, name == "Call_Chat", onError, onSuccess)
}

/**
 * 发送图片消息，内部封装上传与缓存更新逻辑。
 *
 * @receiver Rong 图片消息体。
 * @param targetId 目标会话 ID。
 * @param photo 待上传图片的元数据。
 * @param onError 发送失败回调。
 * @param onSuccess 发送成功回调。
 */
fun ImageMessage.sendImageMessage(targetId: String, photo: AvatarInfo, onError: ((Message?) -> Unit)? = null, onSuccess: ((Message?) -> Unit)? = null) {

    // The conversation is always PRIVATE, and the upload is done here through the uploader rather
    // than by the SDK.
    RongIMClient.getInstance().sendMediaMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, this), null, null, object : IRongCallback.ISendMediaMessageCallbackWithUploader {
        override fun onAttached(message: Message?, uploader: IRongCallback.MediaMessageUploader?) {
            message ?: return
            message.saveSent()

            // Progress from processImage is forwarded to the uploader. Any exception reports the
            // upload as failed through uploader.error.
            appScope.launchWithCallbacks({
                val uri = ImageRepository.processImage(photo.path,
                    photo.width,
                    photo.height, cb = {
                        uploader?.update(it)
                    })

                uploader?.success(Uri.parse(uri))
            }, onError = {
                uploader?.error()
            })
        }

        override fun onCanceled(message: Message?) {
        }

        override fun onSuccess(message: Message?) {
            LiveEventBus.get("Send_Message_Success", Message::class.java).post(message)
            onSuccess?.invoke(message)
            message ?: return
            message.saveSent()
        }

        override fun onProgress(message: Message?, i: Int) {
            logError("progress = $i")
        }

        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            // Only the message reaches the caller; the error code is dropped.
            onError?.invoke(message)
            message ?: return
            message.saveSent()
        }

        private fun Message.saveSent() {
            MessageCache.saveMessage(fromRongMessage())
        }
    })
}

/**
 * 发送文本消息。
 *
 * @receiver 文本消息体。
 * @param targetId 目标会话 ID。
 * @param onError 发送失败回调。
 * @param onSuccess 发送成功回调。
 */
fun TextMessage.sendTextMessage(targetId: String, onError: ((Message?, RongIMClient.ErrorCode?) -> Unit)? = null, onSuccess: ((Message?) -> Unit)? = null) {
    sendContent(targetId, this, true, onError, onSuccess)
}

/**
 * 发送可直接用作 MessageContent 的业务消息。
 *
 * @receiver 消息内容载体。
 * @param targetId 目标会话 ID。
 * @param onError 发送失败回调。
 * @param onSuccess 发送成功回调。
 */
fun ChatMessageMarker.sendContentMessage(targetId: String, onError: ((Message?, RongIMClient.ErrorCode?) -> Unit)? = null, onSuccess: ((Message?) -> Unit)? = null) {
    (this as? MessageContent)?.let {
        sendContent(targetId, it, true, onError, onSuccess)
    }
}

/**
 * 构建 `Message` 对象后继续调用发送流程的私有工具函数。
 *
 * @param targetId 目标会话 ID。
 * @param content 消息内容。
 * @param save 是否进行本地缓存。
 * @param onError 失败回调。
 * @param onSuccess 成功回调。
 */
private fun sendContent(targetId: String, content: MessageContent, save: Boolean, onError: ((Message?, RongIMClient.ErrorCode?) -> Unit)?, onSuccess: ((Message?) -> Unit)?) {
    // Always a PRIVATE conversation, with skipAttached false.
    val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content)
    message.sendMessageWithCallbacks(save, false, onError, onSuccess)
}
