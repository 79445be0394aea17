/*
 * Renders a call-status chat message as a call bubble and posts a call-click event when the bubble
 * is tapped. Two facts choose between a gray sent bubble and a red received bubble: whether the
 * current user dialed, found by comparing user ids, and whether the status is "2". The caption
 * comes from the status, and status "3" adds the call length taken from the end and start times.
 * The holder is kept in the item view's tag and reused.
 */
package com.star.moki.chat.provider

import app.user.UserSession
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.content.CallStatusMessage
import io.common.ext.formatString
import io.message.chat.db.model.Message
import messaging.MessageProviderFor
import app.model.MessageCall as CallClickEvent
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.time.AgeFormatter
import util.ClickDebounce

@MessageProviderFor(messageContent = CallStatusMessage::class)
class CallStatusMessageProvider : BaseMessageProvider() {

    override fun getLayoutId(): Int {
        return LayoutIds.callItemLayout
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {

        val callRecord = message?.content as? CallStatusMessage
        val itemView = getItemView(parent)
        val holder = itemView.tag as? CallStatusHolder ?: CallStatusHolder(itemView).apply {
            itemView.tag = this
        }

        // True when the current user placed the call
        val fromChatId = callRecord?.dialingId.toString() == UserSession.getUserId()

        // The gray sent style applies when the user dialed and the status isn't "2", or when the
        // user was dialed and the status is "2"; the other two cases get red. Example: the user
        // dialed with status "2", so the bubble is red and received.
        if ((fromChatId && callRecord?.status != "2") || (!fromChatId && callRecord?.status == "2")) {
            itemView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#F0F0F0"))
            holder.textView.setTextColor(
                Color.parseColor("#333333")
            )
            itemView.setBackgroundResource(
                 WidgetIds.bubbleSent
            )
            holder.iconView.setImageResource(
                 WidgetIds.callIconGray
            )
        } else {
            itemView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FA3030"))
            itemView.setBackgroundResource(
                 WidgetIds.bubbleReceived
            )
            holder.iconView.setImageResource(
                 WidgetIds.callIconRed
            )
            holder.textView.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // A missing time counts as 0, and the difference is passed on unscaled. Example: startTime
        // 1000 and endTime 61000 give 60000.
        val duration = AgeFormatter.format(
            (callRecord?.endTime ?: 0L) - (callRecord?.startTime ?: 0L)
        )

        val statusText = when (callRecord?.status) {
            "1" -> formatString(StringIds.callStatusOne)
            "2" -> formatString(StringIds.callStatusTwo)
            "3" -> String.format(formatString(StringIds.callDurationFormat)+ " %s", duration)
            "4" -> formatString(StringIds.callStatusFour)
            else -> ""
        }
        holder.textView.text = statusText

        // Debounced click: the listener is ignored for 1000 ms after each click
        try {
            ClickDebounce.setOnClickListener(itemView, 1000L, View.OnClickListener {
                // Worked out at click time: if the current user dialed, the event names the
                // calledId, otherwise the message's targetId; a null id is posted as an empty
                // string.
                val chatId = if (callRecord?.dialingId.toString() == UserSession.getUserId()) {
                    callRecord?.calledId.toString()
                } else {
                    message?.targetId
                }
                LiveEventBus.get("messageCallClick", CallClickEvent::class.java).post(
                    CallClickEvent(userId = chatId.orEmpty())
                )
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    class CallStatusHolder(item: View) {

        /**
         * Each view is looked up on first access and then cached for the life of the holder.
         */
        val iconView: ImageView by lazy { item.findViewById(ResourceIds.callIcon) }
        val textView: TextView by lazy { item.findViewById(ResourceIds.callText) }
    }
}
