/*
 * Shows a TempMessage in the text message layout, with an optional translation. bind keeps a
 * holder in the view's tag, picks the send or receive bubble for the whole item view and tints it.
 * It then chooses one of two styles: the plain style shows only the content, and the translated
 * style shows the translation above the original with a divider. Nothing is changed when the
 * content is not a TempMessage, so a recycled view keeps what it showed before.
 */
package com.star.moki.chat.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import annotations.MessageProvider
import com.star.moki.chat.content.TempMessage
import app.image2.gone
import app.image2.visible
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds

@MessageProvider(messageContent = TempMessage::class)
class TempMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int = LayoutIds.itemTextMessage

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val tempMessage = message?.content.let {
            it as? TempMessage
        }

        val itemView = getItemView(parent)

        val viewHolder =
            itemView.tag as? TempMessageViewHolder ?: TempMessageViewHolder(itemView).also {
                itemView.tag = it
            }

        if (tempMessage != null) {
            if (message?.messageDirection == MessageDirection.SEND) {
                itemView.setBackgroundResource(WidgetIds.bgBubbleSend)
            } else {
                itemView.setBackgroundResource(WidgetIds.bgBubbleReceive)
            }

            // The tint is the same for both directions, so only the bubble drawable differs
            // between sent and received messages.
            itemView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F0F0F0"))

            if (tempMessage.translateText.isNullOrBlank()) {
                viewHolder.primaryText.text = tempMessage.content
            } else {
                viewHolder.primaryText.text = tempMessage.translateText
            }

            // This test sets the final texts. An empty translation, or one equal to the content,
            // gives the plain style with only the content. For example, content "hi" with
            // translateText "hi" shows "hi" at 13pt with the second line hidden, while
            // translateText "salut" shows "salut" at 12pt above "hi".
            if (tempMessage.translateText.isNullOrEmpty()
                || tempMessage.translateText == tempMessage.content
            ) {
                viewHolder.applyDefaultStyle()
                viewHolder.primaryText.text = tempMessage.content
                // The secondary text is cleared as well as hidden, so a translation from an
                // earlier message does not stay in a reused view.
                viewHolder.secondaryText.text = ""
            } else {
                viewHolder.applyTranslatedStyle()
                viewHolder.primaryText.text = tempMessage.translateText
                viewHolder.secondaryText.text = tempMessage.content
            }
        }
    }

    /**
     * Holds lazily found views of the shared text layout; it is created once per item view and
     * then reused from the tag.
     */
    class TempMessageViewHolder(view: View) {
        val primaryText: TextView by lazy { findPrimaryText(view) }
        val secondaryText: TextView by lazy { findSecondaryText(view) }
        val divider: View by lazy { findDivider(view) }

        /**
         * Restores the 13pt dark primary text and hides the second line and the divider; one of
         * the two style methods runs on every bind with content, because a reused view may still
         * be in the other style.
         */
        fun applyDefaultStyle() {
            primaryText.setTextColor(Color.parseColor("#4D4D4D"))
            primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 13f)
            secondaryText.gone()
            divider.gone()
        }

        /**
         * Dims the primary text and shrinks it to 12pt, then shows the second line and the
         * divider; the caller sets both texts itself.
         */
        fun applyTranslatedStyle() {
            primaryText.setTextColor(Color.parseColor("#808080"))
            primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12f)
            secondaryText.visible()
            divider.visible()
        }

        companion object {
            fun findPrimaryText(view: View) = view.findViewById<TextView>(ResourceIds.tvMessageContent)

            fun findSecondaryText(view: View) = view.findViewById<TextView>(ResourceIds.tvTranslateContent)

            fun findDivider(view: View) = view.findViewById<View>(ResourceIds.translateDivider)
        }
    }
}
