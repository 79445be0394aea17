/*
 * Renders a promotion message as an emoji text bubble with amber text. The bubble drawable follows
 * the message direction and is tinted light grey. The view holder is stored in the item view's tag
 * and finds its views once. Tapping the bubble posts the whole Message on the messageClick event
 * bus.
 */
package com.star.moki.chat.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.expression.emoji.EmojiTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.content.PromotionMessage
import app.model.MessageEvent2
import io.message.chat.db.model.Message
import messaging.MessageProviderTag
import res.Drawables
import res.Ids
import res.Layouts
import util.ClickDebounce

@MessageProviderTag(messageContent = PromotionMessage::class)
class PromotionMessageProvider : BaseMessageProvider() {

    class PromotionMessageViewHolder(itemView: View) {
        companion object {

            fun findTextView(view: View) =
                view.findViewById<EmojiTextView>(Ids.promotionText)

            fun findBackgroundView(view: View) =
                view.findViewById<View>(Ids.promotionBubble)
        }

        @get:JvmName("lazyTextView")

        private val textView by lazy {
            findTextView(itemView)
        }

        @get:JvmName("lazyBackgroundView")

        private val backgroundView by lazy {
            findBackgroundView(itemView)
        }

        fun getBackgroundView(): View = backgroundView

        fun getTextView(): EmojiTextView = textView
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val rechargeMessage = message?.content as? PromotionMessage
        val item: View = getItemView(parent)

        val itemViewHolder =
            ((item.tag as? PromotionMessageViewHolder)
                ?: PromotionMessageViewHolder(item).also {
                    item.tag = it
                })
        // This runs before the content check, so a row without PromotionMessage content still gets
        // this color while its text and bubble stay as they were.
        itemViewHolder.getTextView().setTextColor(Color.parseColor("#FFB400"))
        if (null != rechargeMessage) {
            // Sent messages use the send bubble; received messages and any other direction use the
            // receive bubble.
            if (message?.messageDirection == io.rong.imlib.model.Message.MessageDirection.SEND) {
                itemViewHolder.getBackgroundView().setBackgroundResource(Drawables.bubbleSend)
            } else {
                itemViewHolder.getBackgroundView().setBackgroundResource(Drawables.bubbleReceive)
            }
            // The tint recolors whichever bubble drawable was set just above.
            itemViewHolder.getBackgroundView().backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#F0F0F0"))
            itemViewHolder.getTextView().text = rechargeMessage.summary
            val view = itemViewHolder.getBackgroundView()
            try {
                // The event carries this bind's message, and repeat taps within 1000 ms are
                // ignored.
                ClickDebounce.setOnClickListener(view, 1000L) {
                    LiveEventBus.get(
                        "messageClick", MessageEvent2::class.java
                    ).post(MessageEvent2(message))
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun getLayoutId(): Int = Layouts.promotionMessage
}
