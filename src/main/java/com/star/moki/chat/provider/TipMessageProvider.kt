/*
 * Binds a TipsMessage by writing its content into the tip text view, using a holder kept in the
 * item view's tag.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import annotations.MessageProvider
import com.star.moki.chat.content.TipsMessage
import io.message.chat.db.model.Message
import app.resources.LayoutIds
import app.resources.ResourceIds

@MessageProvider(messageContent = TipsMessage::class)
class TipMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int = LayoutIds.itemTipMessage

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val tipsMessage = message?.content.let {
            it as? TipsMessage
        }

        val itemView = getItemView(parent)

        // Reusing the holder from the tag means the companion lookup runs once per view.
        val viewHolder =
            itemView.tag as? TipMessageViewHolder ?: TipMessageViewHolder(itemView).also {
                itemView.tag = it
            }

        // A null message or non-tip content sets null text, which empties the view instead of
        // leaving the previous tip.
        viewHolder.content.text = tipsMessage?.content
    }

    class TipMessageViewHolder(view: View) {
        val content: TextView by lazy { findContent(view) }

        companion object {
            fun findContent(view: View) = view.findViewById<TextView>(ResourceIds.tvTipContent)
        }
    }
}
