/*
 * Renders a custom chat message as a gray-tinted bubble whose label and tap action depend on the
 * message's mold value. bind reuses a view holder cached in the item view's tag, picks the send or
 * receive bubble by message direction, then sets an underlined label and a debounced click
 * listener on the text. Mold "1" shows the settings label and opens settings, mold "3" shows the
 * edit-profile label and opens profile editing, and any other mold shows the raw content with a
 * tap that does nothing.
 */
package com.star.moki.chat.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import util.ClickDebounce
import app.common.Navigator
import app.image2.setUnderline
import app.provider.MessageProvider
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import com.expression.emoji.EmojiTextView
import com.star.moki.base.AppHolder
import com.star.moki.chat.content.CustomMessage
import io.message.chat.db.model.Message

@MessageProvider(messageContent = CustomMessage::class)
class CustomMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int {
        return LayoutIds.itemCustomMessage
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val itemView = getItemView(parent)
        // The holder lives in the item view's tag, so a recycled view keeps its holder instead of
        // building a new one; a tag of any other type is replaced.
        val holder = itemView.tag as? CustomMessageViewHolder
            ?: CustomMessageViewHolder(itemView).also {
                itemView.tag = it
            }
        // A null message, null content or content that is not a CustomMessage leaves the view
        // untouched, so it keeps whatever an earlier bind set.
        message?.content?.let {
            if (it is CustomMessage) {
                if (message.messageDirection == io.rong.imlib.model.Message.MessageDirection.SEND) {
                    itemView.setBackgroundResource(WidgetIds.chatBubbleSend)
                } else {
                    itemView.setBackgroundResource(WidgetIds.chatBubbleReceive)
                }
                // The tint is applied after the background resource, so both directions end up
                // with the same gray fill.
                itemView.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor("#F0F0F0")
                )
                holder.textView.apply {
                    setUnderline()
                    text =
                        when (it.mold) {
                            "1" -> AppHolder.getApplication().getString(StringIds.goToSettings)
                            "3" -> AppHolder.getApplication().getString(StringIds.goToEditProfile)
                            else -> it.content
                        }
                    // Any exception thrown while installing the listener is printed and swallowed,
                    // so bind still finishes.
                    try {
                        // Debounced click: repeated taps within 1000 ms are ignored
                        ClickDebounce.setOnClickListener(
                            this,
                            1000L,
                            View.OnClickListener { _ ->
                                when (it.mold) {
                                    "1" -> Navigator.openSettings()
                                    "3" -> Navigator.openEditProfile()
                                }
                            }
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    class CustomMessageViewHolder(itemView: View) {
        /**
         * The view is looked up on first access only and then cached for the life of the holder.
         */
        val textView: EmojiTextView by lazy {
            itemView.findViewById(ResourceIds.messageText)
        }
    }
}
