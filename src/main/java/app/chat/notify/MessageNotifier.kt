/*
 * Turns incoming chat messages and recharge results into alerts for the user. The public entry
 * points pass straight to private handlers. For incoming messages, the app's foreground state
 * picks the path. In the background, a system notification is built: system conversations use the
 * app icon, and other messages use the sender's avatar fetched from UserRepository. In the
 * foreground, an in-app popup appears only for received text messages, and only when no match,
 * call or chat screen is on top. Every system notification goes through loadAvatarAndNotify, which
 * loads a round 40dp bitmap and takes a fresh id from the shared
 * NotificationHelper.notificationCounter.
 */
package app.chat.notify

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.os.bundleOf
import app.chat.tasks.TimedItem as BillingEvent
import app.chat.tasks.BillingRepository
import com.blankj.utilcode.util.AppUtils
import util.ResourceHelper
import app.image2.thumbnail200
import app.lifecycle.CoroutineLauncher
import app.message.NotificationHelper
import app.resources.IconRes
import app.resources.StringIds
import app.user.UserSession
import app.viewmodel.HomeViewModel
import call.CallManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.star.moki.base.AppHolder
import com.star.moki.chat.ChatActivityV2
import com.star.moki.chat.content.CustomMessage
import com.star.moki.chat.content.GiftMessage
import com.star.moki.chat.content.RechargeSuccessMessage
import com.star.moki.chat.content.TipsMessage
import com.star.moki.database.UserRepository
import com.star.moki.dialog.MokiDialogManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import io.common.base.ActivityStack
import io.common.ext.appScope
import io.common.ext.dpToPxInt
import io.common.ext.formatString
import io.common.ext.launchSafe
import io.common.ext.withIoContext
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * 消息通知辅助类。
 * 负责处理应用内收到的消息通知，以及在前台/后台时的不同提示策略。
 */
internal object MessageNotifier {

    /**
     * 面向外部的充值成功通知入口。
     *
     * @param message 充值成功消息。
     */
    fun notifyRechargeSuccess(message: RechargeSuccessMessage) {
        handleRechargeSuccess(message)
    }

    /**
     * 面向外部的消息通知入口。
     *
     * @param message 融云消息对象。
     */
    fun notifyMessage(message: Message?) {
        handleIncomingMessage(message)
    }

    /**
     * 显示系统通知，附加头像图片与点击跳转目标。
     *
     * @param headUrl 头像资源（URL 或资源 ID）。
     * @param title 通知标题。
     * @param content 通知内容。
     * @param extras 透传参数。
     * @param targetActivityClass 点击后需要打开的目标 Activity。
     */
    fun showNotification(headUrl: Any, title: String?, content: String?, extras: Bundle?, targetActivityClass: Class<*>?) {
        loadAvatarAndNotify(headUrl, title, content, extras, targetActivityClass)
    }

    /**
     * 处理充值成功消息：同步钱包、刷新商品状态，并弹出提示。
     *
     * @param message 充值消息体。
     */
    private fun handleRechargeSuccess(message: RechargeSuccessMessage) {
        // A payType of 2 ends handling here, with no wallet sync, no product refresh and no toast.
        if (message.payType == 2) return
        // For initCharge 0 or 2, the wallet sync runs inside BillingRepository.withIo. Any other
        // value, such as 1, calls syncWallet directly.
        val needSyncProductCache = message.initCharge == 0 || message.initCharge == 2
        
        CoroutineLauncher.launch(appScope, {
            withIoContext {
                if (needSyncProductCache) {
                    BillingRepository.withIo { UserSession.syncWallet() }
                } else {
                    UserSession.syncWallet()
                }
                val productId = message.productId
                // ensureProductLoaded may return null, and in that case no timed-item event is
                // emitted.
                val limitedProduct = BillingRepository.ensureProductLoaded(productId)
                limitedProduct?.let {
                    BillingRepository.emitEvent(BillingEvent.ProductTimedItem(it))
                }
            }
        })
        // launch does not wait for the coroutine, so this toast shows before the wallet sync
        // finishes. Only the string "2" picks the VIP text; any other productType, including null,
        // shows the recharge text.
        val vipSuccess = message.productType == "2"
        if (vipSuccess) {
            ToastUtils.showLong(StringIds.vipPurchaseSuccess)
        } else {
            ToastUtils.showLong(StringIds.rechargeSuccess)
        }
    }

    /**
     * 统一处理收到的新消息：
     * 1. 前台时，若不在特定界面且为收到的文本消息，弹出消息提示；
     * 2. 后台时写入通知栏。
     */
    private fun handleIncomingMessage(message: Message?) {
        val suppressNotification: Boolean
        if (!AppUtils.isAppForeground()) {
            // A null message fails this check, because null never equals SYSTEM, so it falls
            // through to the per-user path below.
            if (message?.conversationType == Conversation.ConversationType.SYSTEM) {
                var messageText: String = ResourceHelper.getString(StringIds.systemMessageNotice)
                if(message.content is CustomMessage){
                    val customMessage = message.content as CustomMessage
                    // Only mold "1" replaces the generic system notice; every other mold keeps the
                    // default text.
                    if (customMessage.mold == "1"){
                        messageText = ResourceHelper.getString(StringIds.customMessageNotice)
                    }
                }
                loadAvatarAndNotify(
                    headUrl = IconRes.appIcon,
                    title = ResourceHelper.getString(StringIds.systemNotificationTitle),
                    content = messageText,
                    targetActivityClass = ChatActivityV2::class.java
                )
                // The return keeps system messages out of the user lookup that follows.
                return
            }
            appScope.launchSafe {
                // If the message or its targetId is null, the coroutine ends without posting
                // anything.
                val userId = message?.targetId ?: return@launchSafe
                val userInfo = UserRepository.fetchUser(userId)
                var messageContent: String? = null
                var extras: Bundle? = null
                // Content types other than these three leave messageContent and extras null, but
                // the notification below is still posted, with the nickname as its title.
                when (val content = message.content) {
                    is TipsMessage -> { // 系统提示消息
                        messageContent = content.content
                        extras = bundleOf("targetId" to message.targetId)
                    }

                    is GiftMessage -> { // 礼物消息
                        messageContent = formatString(StringIds.giftMessageFormat, userInfo.nickName)
                        extras = bundleOf("targetId" to message.targetId)
                    }

                    is TextMessage -> { // 文本消息
                        messageContent = content.content
                        extras = bundleOf("targetId" to message.targetId, "source" to "text")
                    }

                    else -> {}
                }
                showNotification(userInfo.userHeader.thumbnail200(), userInfo.nickName, messageContent, extras, ChatActivityV2::class.java)
            }
            return
        } else {
            val topActivityName = ActivityStack.topActivity?.javaClass?.simpleName
            // Screens are matched by class simple name. HomeActivity suppresses only while
            // CallManager.tab is Message. Any non-text content suppresses the popup whatever
            // screen is showing.
            suppressNotification = topActivityName == "MatchActivity" ||
                    topActivityName == "MatchVideoActivity" ||
                    topActivityName == "MatchVoiceActivity" ||
                    topActivityName == "VideoCallAutoActivity" ||
                    topActivityName == "VoiceCallActivity" ||
                    topActivityName == "VideoCallActivity" ||
                    topActivityName == "CallPhoneActivity" ||
                    topActivityName == "ChatActivityV2" ||
                    (topActivityName == "HomeActivity" && CallManager.tab == HomeViewModel.Tab.Message) ||
                    (message?.content !is TextMessage)
            // The RECEIVE check keeps the user's own sent texts from popping up, since those reach
            // this path as well.
            if (!suppressNotification && message != null && message.content is TextMessage && message.messageDirection == Message.MessageDirection.RECEIVE) {
                val content = (message.content as TextMessage).content

                // The popup is keyed by the conversation's targetId and is skipped when targetId
                // is null.
                message.targetId?.let { MokiDialogManager.showMessagePopup(it, content!!) }
            }

        }
    }

    /**
     * 加载头像后构建通知。
     *
     * @param headUrl 头像资源。
     * @param title 通知标题。
     * @param content 通知内容。
     * @param extras 透传参数。
     * @param targetActivityClass 点击通知时打开的 Activity。
     */
    private fun loadAvatarAndNotify(headUrl: Any, title: String?, content: String?, extras: Bundle? = null, targetActivityClass: Class<*>? = null) {
        // Loading through the application context means the request is not tied to any activity's
        // lifecycle. The bitmap is sized to 40dp and circle-cropped before it reaches the
        // notification.
        Glide.with(AppHolder.getApplication())
            .asBitmap()
            .override(40.dpToPxInt(), 40.dpToPxInt())
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .load(headUrl)
            .into(object : CustomTarget<Bitmap>() {
                // The notification is built only in this callback, so nothing is posted unless the
                // avatar bitmap actually loads.
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val application = AppHolder.getApplication()
                    // The counter is raised before it is read, so each notification gets a new id.
                    // For example, a counter of 5 becomes 6, and 6 is used as notifyId.
                    NotificationHelper.notificationCounter += 1
                    val id = NotificationHelper.notificationCounter
                    NotificationHelper.buildNotification(
                        application,
                        bitmap,
                        title = title,
                        messageTitle = content,
                        notifyId = id,
                        channelId = "Message",
                        bundle = extras,
                        activity = targetActivityClass
                    )
                }

                // Nothing is released here, because the bitmap has already been handed to the
                // notification rather than kept by this target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
