/*
 * Renders a call-record chat message as a bubble whose colours, icon and caption follow the
 * record's status and type and the message direction, and posts a call-click event when the bubble
 * is tapped. bind reuses a CallRecordHolder kept in the item view's tag, so its views are looked
 * up once per item view. Status "1" selects the gray style, and every other status, including a
 * missing record, gets the red style. A tap runs in the app-wide coroutine scope, loads the other
 * user's data and then posts to the "messageCallClick" bus channel.
 */
package com.star.moki.chat.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.content.CallRecordMessage
import com.star.moki.database.UserRepository
import io.common.ext.CoroutineUtils
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import messaging.MessageProviderFor
import model.CallRecordState
import app.model.MessageCall as CallClickEvent
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.time.AgeFormatter
import util.ClickDebounce
import util.ResourceHelper

@MessageProviderFor(messageContent = CallRecordMessage::class)
class CallRecordMessageProvider : BaseMessageProvider() {

    override fun getLayoutId(): Int {
        return LayoutIds.callItemLayout
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {

        // A null message or other content leaves callRecord null; binding still goes on and ends
        // with the red style, the plain call icon and an empty caption.
        val callRecord = message?.content as? CallRecordMessage
        val itemView = getItemView(parent)
        // The holder is made on the first bind of this item view and stored in its tag, and later
        // binds reuse it.
        val holder = itemView.tag as? CallRecordHolder ?: CallRecordHolder(itemView).apply {
            itemView.tag = this
        }
        holder.textView.setTextColor(if (callRecord?.status == "1") Color.parseColor("#333333") else Color.WHITE)
        itemView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(if (callRecord?.status == "1") "#F0F0F0" else "#FA3030"))
        // The view keeps the tint set just above and applies it to this newly set bubble drawable.
        itemView.setBackgroundResource(
            if (message?.messageDirection == MessageDirection.SEND) WidgetIds.bubbleSent else WidgetIds.bubbleReceived
        )
        // Type "1" picks the callTypeOne icon pair, and any other or missing type picks the plain
        // pair; in each pair, status "1" picks gray. Example: type "1" with status "3" gives
        // callTypeOneIconRed.
        holder.iconView.setImageResource(
            if (callRecord?.type == "1") {
                if (callRecord.status == "1") WidgetIds.callTypeOneIconGray else WidgetIds.callTypeOneIconRed
            } else {
                if (callRecord?.status == "1") WidgetIds.callIconGray else WidgetIds.callIconRed
            }
        )
        // Debounced click: the listener is ignored for 1000 ms after each click
        try {
            // The listener captures the message and record of this bind.
            ClickDebounce.setOnClickListener(itemView, 1000L, View.OnClickListener {
                CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
                    // Without a targetId the click does nothing and no user is fetched.
                    val receiveId = message?.targetId ?: return@launchSafe

                    // Fetch user info
                    val userInfo = UserRepository.fetchUser(receiveId)

                    // Nothing is posted when playerType or the record's type is null, or the type
                    // is no number. A missing sex falls back to "0".
                    LiveEventBus.get("messageCallClick", CallClickEvent::class.java).post(
                        CallClickEvent(
                            playerType = userInfo.playerType ?: return@launchSafe,
                            userId = userInfo.id.toString(),
                            callType = callRecord?.type?.toIntOrNull() ?: return@launchSafe,
                            sex = userInfo.sex ?: "0"
                        )
                    )
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The record time is in seconds
        val text = if (message?.messageDirection == MessageDirection.SEND) {
            when (callRecord?.status) {
                // Seconds are scaled to milliseconds and formatted without hours, so a time of 65
                // becomes 65000 ms.
                CallRecordState.Connected.value -> ResourceHelper.getStringFormat(
                    StringIds.callConnected, AgeFormatter.format(callRecord!!.time.toInt() * 1000L, withHours = false)
                )!!

                CallRecordState.Cancel.value -> ResourceHelper.getString(StringIds.callCanceledOut)!!
                CallRecordState.Refuse.value -> ResourceHelper.getString(StringIds.callRefusedOut)!!
                CallRecordState.Timeout.value -> ResourceHelper.getString(StringIds.callTimeoutOut)!!
                CallRecordState.Busy.value -> ResourceHelper.getString(StringIds.callBusyOut)!!
                CallRecordState.Disturb.value -> ResourceHelper.getString(StringIds.callDisturbOut)!!
                else -> ""
            }
        } else {
            when (callRecord?.status) {
                CallRecordState.Connected.value -> ResourceHelper.getStringFormat(
                    StringIds.callConnected, AgeFormatter.format(callRecord!!.time.toInt() * 1000L, withHours = false)
                )!!

                CallRecordState.Cancel.value -> ResourceHelper.getString(StringIds.callCanceledIn)!!
                CallRecordState.Refuse.value -> ResourceHelper.getString(StringIds.callRefusedIn)!!
                CallRecordState.Timeout.value -> ResourceHelper.getString(StringIds.callTimeoutIn)!!
                CallRecordState.Busy.value -> ResourceHelper.getString(StringIds.callBusyIn)!!
                CallRecordState.Disturb.value -> ResourceHelper.getString(StringIds.callDisturbIn)!!
                else -> ""
            }

        }

        holder.textView.text = text
    }

    /**
     * Each view is looked up on first access and then cached for the life of the holder.
     */
    class CallRecordHolder(item: View) {

        val iconView: ImageView by lazy { item.findViewById(ResourceIds.callIcon) }
        val textView: TextView by lazy { item.findViewById(ResourceIds.callText) }
    }

    data class MessageCall(
        val playerType: String, val userId: String, val callType: String, val sex: String,
    )

}
