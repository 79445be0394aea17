/*
 * Sends a gift to a user. It maps the scene to a numeric type, records the gift through
 * ChatSyncRepository, posts a gift text message for non-call scenes, refreshes the wallet and then
 * notifies the caller. A dialog is created at the start and closed by the third callback. An
 * ApiException with code "40001" opens the recharge sheet.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.notify.sendTextMessage
import app.chat.tasks.ChatSyncRepository
import app.common.Navigator
import app.dialog.GiftDialog.GiftScene
import app.lifecycle.CoroutineLauncher
import app.model.Gift
import app.network.ApiException
import app.user.UserSession
import analytics.CallEndRecommendType
import analytics.CallEventSource
import com.star.moki.database.UserRepository
import com.star.moki.model.CallInfo
import io.common.base.BaseViewModel
import io.common.ext.launchWithCallbacks
import io.common.ext.toJson
import io.rong.message.TextMessage
import ui.dialog.Dialogs
import extra.ExtraMessage

class GiftSender : BaseViewModel() {

    /**
     * 发送礼物
     *
     * @param giveGiftType 触发的按钮状态： 1: IM  2:Call  3:Match 4:Voicechat
     * @param receiver 接受礼物的用户
     */
    fun sendGift(
        giveGiftType: GiftScene,
        receiver: String,
        giftBean: Gift?,
        eventSource: CallEventSource?,
        eventSourceNew: CallEndRecommendType,
        info: CallInfo? = null,
        num: Int = 1,
        updateGiftCall: ((Gift?) -> Unit)? = null
    ) {
        // All three call scenes map to 2, so CallVideoReminderGift also sends 2; any scene not
        // listed sends 0.
        val type = when (giveGiftType) {
            GiftScene.CallVoice -> 2
            GiftScene.CallVideo -> 2
            GiftScene.CallVideoReminderGift -> 2
            GiftScene.IM -> 1
            GiftScene.Match -> 3
            GiftScene.VoiceRoom -> 4
            else -> 0
        }

        viewModelScope.launchWithCallbacks({
            Dialogs.createSimpleDialog()
            // With call info, the price and channel id (an empty string when null) are sent too;
            // otherwise only the receiver, gift id and type are sent.
            CoroutineLauncher.runSupervised {
                if (info != null) {
                    ChatSyncRepository.updateChat(
                        receiver, giftBean?.giftId.toString(), type,info.price,
                        info.channelId.orEmpty()
                    )
                } else {
                    ChatSyncRepository.updateChatStatus(receiver, giftBean?.giftId.toString(), type)
                }
            }
            // CallVideoReminderGift isn't excluded here, so it does post a message; a null gift
            // skips the message.
            if (giveGiftType != GiftScene.CallVideo && giveGiftType != GiftScene.CallVoice && giftBean != null) {
                val extra = ExtraMessage()
                extra.type = "gift"
                extra.thumbnail = giftBean.thumbnail
                extra.name = giftBean.name
                extra.svgUrl = giftBean.svgUrl

                // The receiver's nickname goes into the visible text, while the JSON extra carries
                // the type "gift" plus the thumbnail, name and svgUrl.
                val userInfo = UserRepository.fetchUser(receiver)
                val message = TextMessage.obtain("You have sent a [${giftBean.name}] to ${userInfo.nickName}")
                message.extra = extra.toJson()
                message.sendTextMessage(receiver)
            }
            UserSession.refreshWallet()
            updateGiftCall?.invoke(giftBean)
        }, {
            if (it is ApiException) {
                // Only this error code leads to the recharge sheet; other failures get no UI from
                // this handler.
                if (it.code == "40001") {
                    Navigator.openRechargeBottom(receiver, eventSource, eventSourceNew)
                }
            }
        }, {
            // Closes the dialog that Dialogs.createSimpleDialog opened at the start of the success
            // block.
            Dialogs.dismiss()
        })
    }

}
