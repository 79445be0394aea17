/*
 * Receives incoming RongCloud IM messages and routes each one by content type through a single
 * if/else chain in onReceived. Recall, love and information-notification messages are deleted by
 * id. Command messages are parsed from JSON and handed to SystemCommandReceive, and two command
 * names are reposted on LiveEventBus. Messages from system ids always raise a notification and can
 * clear session caches or log the user out. Follow, invite and unlock messages first fetch data on
 * the app coroutine scope, and the private handle helpers forward them only in the callback passed
 * to launchRequest.
 */
package com.star.moki.rcloud

import app.time.LogoutHelper
import analytics.CallEventSource
import app.call.CallHandler
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.chat.content.CallReceiveMessage
import com.star.moki.chat.content.CallRecordMessage
import com.star.moki.chat.content.CallStatusMessage
import com.star.moki.chat.content.CardChatMessage
import com.star.moki.chat.content.CustomMessage
import com.star.moki.chat.content.FakeCallMessage
import com.star.moki.chat.content.FollowMessage
import com.star.moki.chat.content.GiftMessage
import com.star.moki.chat.content.InviteCustomMessage
import com.star.moki.chat.content.LoveMessage
import com.star.moki.chat.content.RechargeSuccessMessage
import com.star.moki.chat.content.ReminderGiftMessage
import com.star.moki.chat.content.TempMessage
import com.star.moki.chat.content.TipsMessage
import com.star.moki.chat.content.TruthMessage
import com.star.moki.chat.content.UnlockMessage
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import com.star.moki.dialog.MokiDialogManager
import com.star.moki.model.IMCommandResponse
import com.star.moki.user.UserConfigManager
import app.common.AppConstants
import app.model.BaseExtra
import app.model.CallReceiveData
import app.chat.message.fromRongMessage
import app.chat.message.sendRongMessage
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import io.common.ext.logError
import io.common.utils.Convert
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.CommandMessage
import io.rong.message.CommandNotificationMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import call.CallManager
import app.message.NotificationHelper
import app.message.VibrationHelper
import app.chat.notify.MessageNotifier
import app.popup.PopupGate
import app.chat.tasks.UserRepository as ProfileRepository
import app.user.UserSession
import app.lifecycle.CoroutineLauncher
import java.util.regex.Pattern

class RongCloudMessageListener : RongIMClient.OnReceiveMessageListener {

    /**
     * Runs as the launchRequest callback after fetchUser for followType "1", so forwarding waits
     * for that fetch. The content must be a FollowMessage or the cast throws. The tip dialog is
     * shown only for received messages, so a user's own outgoing follow is forwarded without a
     * dialog.
     */
    private fun handleFollow(message: Message, content: MessageContent?, info: UserInfo) {
        message.sendRongMessage()
        if (message.messageDirection == Message.MessageDirection.RECEIVE) {
            MokiDialogManager.showFollowTip(
                message.targetId,
                summary = (content as FollowMessage).summary.toString()
            )
        }
    }

    /**
     * Callback for the fetched header image. The invite is forwarded only when ExtUtils.isNotEmpty
     * accepts the image. Otherwise nothing is forwarded, but a received invite still opens the
     * dialog.
     */
    private fun handleInviteImage(
        content: MessageContent?,
        message: Message,
        image: String?
    ) {
        if (ExtUtils.isNotEmpty(image)) {
            (content as InviteCustomMessage).image = image
            // Reassigns the content so the forwarded message carries the invite with its image
            // set.
            message.content = content
            message.sendRongMessage()
        }
        if (message.messageDirection == Message.MessageDirection.RECEIVE) {
            // A null targetId skips the dialog.
            message.targetId?.let { MokiDialogManager.showInviteDialog(it, type = 1) }
        }
    }

    /**
     * Gets the UnlockMessage already filled with card image, unlock flag and points by the
     * combined fetch in onReceived, then attaches it and forwards it.
     */
    private fun handleUnlock(message: Message, content: UnlockMessage) {
        message.content = content
        message.sendRongMessage()
    }


    /**
     * A null message gives null content, which matches no type check and reaches the final else,
     * where the null targetId ends it; so the !! uses in earlier branches only ever see a non-null
     * message. The left parameter is not read.
     */
    override fun onReceived(message: Message?, left: Int): Boolean {
        val content: MessageContent? = message?.content
        // A recall clears the stored call intent, cancels the call notification and vibration, and
        // deletes the recall message itself by id.
        if (content is RecallNotificationMessage) {
            CallManager.setCallIntent(null)
            NotificationHelper.cancelNotification(AppHolder.getApplication(), NotificationHelper.getCallNotificationId())
            VibrationHelper.getInstance().cancelVibration()
            RongIMClient.getInstance().deleteMessages(intArrayOf(message!!.messageId), null)
        } else if (content is LoveMessage) {
            RongIMClient.getInstance().deleteMessages(intArrayOf(message!!.messageId), null)
        } else if (content is InformationNotificationMessage) {
            RongIMClient.getInstance().deleteMessages(intArrayOf(message!!.messageId), null)
        } else if (content is FakeCallMessage) {
            // A fake call only shows a popup for its userId with IMNotification as the event
            // source; the message is not forwarded.
            PopupGate.loadUserAndShow(
                content.userId.toString(),
                CallEventSource.IMNotification
            )
        } else if (content is RechargeSuccessMessage) {
            // Messages flagged offline skip the recharge-success notification.
            if (!message!!.isOffline) MessageNotifier.notifyRechargeSuccess(content)
        } else if (content is CommandMessage) {
            // Null data is treated as empty. Empty data skips parsing, but the name switch below
            // still runs.
            val data: String = content.getData() ?: ""
            if (data.length > 0) {
                // Malformed JSON gives null, and receive is still called with that null.
                val response = try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // IMCommandResponse<Any?> at runtime, so Gson can build it.
                    val typeToken = object : TypeToken<IMCommandResponse<Any?>>() {}.type
                    Convert.fromJson<IMCommandResponse<Any?>>(
                        content.getData(),
                        typeToken
                    )
                } catch (e: Exception) {
                    null
                }
                SystemCommandReceive.receive(response)
            }
            // This runs for every command whatever the parse result. Only these two names are
            // reposted; other names end here.
            when (content.name) {
                "CALL_GIFT" -> LiveEventBus.get("CallGiftMessage", MessageContent::class.java).post(content)
                "CALL_REMINDER_GIFT" -> LiveEventBus.get("CallReminderMessage", MessageContent::class.java)
                    .post(content)
            }
        } else {
            // The remaining types are routed by sender: system ids first, then follow messages,
            // then everything else.
            val targetId = message?.targetId
            if (targetId != null) {
                if (AppConstants.isSystemId(targetId)) {
                    // System senders always get a notification, but only text, image, voice,
                    // sight and custom (the notices CustomMessageProvider shows) content is forwarded.
                    NotificationHelper.showMessageNotification(message.fromRongMessage())
                    if (content is TextMessage || content is ImageMessage || content is VoiceMessage || content is SightMessage || content is CustomMessage) {
                        message.sendRongMessage()
                    }
                    // A text extra whose parsed type is "5" clears session caches. If the extra
                    // fails to parse, runCatching gives null and it is ignored.
                    if (content is TextMessage) {
                        val extra: String = content.getExtra() ?: ""
                        if (extra.length > 0) {
                            if (runCatching { Convert.fromJson(extra, BaseExtra::class.java).type }.getOrNull() == "5") {
                                UserSession.clearCaches()
                            }
                        }
                    } else if (content is CustomMessage && content.mold == "2") {
                        // A custom message with mold "2" from a system sender logs the user out.
                        LogoutHelper.logout()
                    }
                } else if (content is FollowMessage) {
                    // For followType "1" the sender is fetched first and forwarding happens in
                    // handleFollow. Any other followType is forwarded at once.
                    if (content.followType == "1") {
                        with(CoroutineLauncher) {
                            CoroutineUtils.appScope.launchRequest(
                                { UserRepository.fetchUser(message.targetId) },
                                { handleFollow(message, content, it) }
                            )
                        }
                    } else {
                        message.sendRongMessage()
                        if (message.messageDirection == Message.MessageDirection.RECEIVE) {
                            MokiDialogManager.showFollowTip(
                                message.targetId,
                                summary = content.summary.toString()
                            )
                        }
                    }
                } else {
                    // This check stands apart from the chain below, so a TempMessage is forwarded
                    // and also posted on the Call_Chat channel.
                    if (content is TempMessage) {
                        message.sendRongMessage()
                        LiveEventBus.get("Call_Chat", TempMessage::class.java).post(content)
                    }
                    if (content is InviteCustomMessage) {
                        with(CoroutineLauncher) {
                            CoroutineUtils.appScope.launchRequest(
                                {
                                    // Only the sender's header image is fetched here;
                                    // handleInviteImage decides whether to forward.
                                    ProfileRepository.fetchUserHeader(
                                        message.targetId
                                    )
                                },
                                { handleInviteImage(content, message, it) }
                            )
                        }
                    } else if (content is UnlockMessage) {
                        with(CoroutineLauncher) {
                            CoroutineUtils.appScope.launchRequest(
                                {
                                    // Each inner flow emits once, so combine produces its first
                                    // value only after both the card fetch and the user-info fetch
                                    // finish. first() takes that single result, which fills the
                                    // content before handleUnlock forwards it.
                                    combine(
                                        flow { emit(ProfileRepository.fetchUserCard(message.targetId)) },
                                        flow { emit(CallManager.fetchUserInfo()) }) { card, raw ->
                                        content.apply {
                                            image = card.resource
                                            isUnlock = card.isUnlock
                                            // The unlock price comes from resourceLockPrice of the
                                            // user info, not from the card.
                                            points = raw.resourceLockPrice
                                        }
                                    }.first()
                                },
                                { handleUnlock(message, it) }
                            )
                        }
                    } else if (content is ImageMessage || content is VoiceMessage || content is SightMessage || content is CallRecordMessage || content is TipsMessage || content is ReminderGiftMessage || content is TruthMessage || content is CardChatMessage || content is CallStatusMessage) {
                        // These types are forwarded as they are; only TipsMessage adds further
                        // steps.
                        message.sendRongMessage()
                        if (content is TipsMessage) {
                            // Tips of type "already_friends" are also posted as the whole Message
                            // on TipsMessage, and every tip triggers notifyMessage.
                            if (content.type == "already_friends") LiveEventBus.get(
                                "TipsMessage",
                                Message::class.java
                            ).post(message)
                            MessageNotifier.notifyMessage(message)
                        }
                    }
                    if (content is CommandNotificationMessage) {
                        // Command notifications end here without forwarding or notifying.
                        return true
                    } else if (content is CallReceiveMessage) {
                        // Call data is built from the event, the channel id and the sender's
                        // userId, then passed to CallHandler; the message itself is not forwarded.
                        CallHandler.onCallReceived(
                            CallReceiveData(
                                content.event,
                                content.channelId,
                                (content as CallReceiveMessage).userId.toString()
                            )
                        )
                        logError("通话消息 =" + ExtUtils.toJson(content))
                    } else if (content is TextMessage) {
                        // Drop text messages that match the configured filter pattern
                        if (UserConfigManager.getLocalConfig().getMessageFilterRegex().length > 0) {
                            // The pattern is compiled for each text message and searched with
                            // find() in targetId concatenated with the text. It can therefore
                            // match the sender id, the text, or span both. For example, targetId
                            // "u1" and text "hi" are searched as "u1hi".
                            val matcher = Pattern.compile(
                                UserConfigManager.getLocalConfig().getMessageFilterRegex()
                            ).matcher(message.targetId + content.content)
                            if (matcher.find()) {
                                // A match drops the message: it is neither forwarded nor notified.
                                return true
                            }
                        }
                        // An empty filter or no match lets the text through to forwarding and
                        // notification.
                        message.sendRongMessage()
                        MessageNotifier.notifyMessage(message)
                    } else if (content is GiftMessage) {
                        message.sendRongMessage()
                        // Gift messages are forwarded, posted as the full Message on the
                        // GiftMessage channel, and then notified.
                        LiveEventBus.get("GiftMessage", Message::class.java).post(message)
                        MessageNotifier.notifyMessage(message)
                    }
                }
            }
        }
        // Types matched by no branch, such as a CallRecordMessage, also reach this point after
        // their own handling.
        return true
    }
}
