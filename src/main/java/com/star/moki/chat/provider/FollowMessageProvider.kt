/*
 * Renders a follow message as a gray-tinted bubble that shows the message's summary text. bind
 * reuses a view holder kept in the item view's tag, gives the bubble view the send or receive
 * background according to the message direction, tints it, and then writes the summary into the
 * text view.
 */
package com.star.moki.chat.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.provider.MessageProvider
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import com.expression.emoji.EmojiTextView
import com.star.moki.chat.content.FollowMessage
import io.message.chat.db.model.Message

@MessageProvider(messageContent = FollowMessage::class)
class FollowMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int {
        return LayoutIds.itemFollowMessage
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val itemView = getItemView(parent)
        val holder = itemView.tag as? FollowMessageViewHolder
            ?: FollowMessageViewHolder(itemView).also {
                itemView.tag = it
            }
        // A null message, null content or content that is not a FollowMessage leaves the views as
        // the previous bind left them.
        message?.content?.let {
            if (it is FollowMessage) {
                if (message.messageDirection == io.rong.imlib.model.Message.MessageDirection.SEND) {
                    holder.bubbleView.setBackgroundResource(WidgetIds.chatBubbleSend)
                } else {
                    holder.bubbleView.setBackgroundResource(WidgetIds.chatBubbleReceive)
                }
                // The tint is applied after the background is chosen, so both directions share the
                // same gray fill.
                holder.bubbleView.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#F0F0F0")
                )
                holder.summaryText.text = it.summary

            }
        }
    }

    /**
     * Each view is resolved lazily on first access and then reused for as long as the holder stays
     * in the tag.
     */
    class FollowMessageViewHolder(itemView: View) {
        val bubbleView: View by lazy {
            itemView.findViewById(ResourceIds.messageBubble)
        }
        val titleText: TextView by lazy {
            itemView.findViewById(ResourceIds.title)
        }
        val subtitleText: TextView by lazy {
            itemView.findViewById(ResourceIds.subtitle)
        }
        val summaryText: EmojiTextView by lazy {
            itemView.findViewById(ResourceIds.messageText)
        }
        val dividerView: View by lazy {
            itemView.findViewById(ResourceIds.divider)
        }

    }
}
