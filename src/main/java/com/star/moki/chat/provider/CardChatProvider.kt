/*
 * Renders a user-card chat message as a light-tinted bubble that shows the card's name and header
 * image and opens that user's info screen when tapped. Binding stops early for any other content
 * type. The holder is kept in the item view's tag, so view lookups happen once per item view.
 */
package com.star.moki.chat.provider

import analytics.CallEventSource
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.star.moki.chat.content.CardChatMessage
import app.image2.thumbnail200
import io.common.ext.loadImageWithDrawables
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import messaging.MessageProviderFor
import app.common.Navigator
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import util.ClickDebounce

@MessageProviderFor(messageContent = CardChatMessage::class)
class CardChatProvider : BaseMessageProvider() {

    override fun getLayoutId(): Int {
        return LayoutIds.cardChatLayout
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {

        // Returns before getItemView is called, so nothing in the item view is updated for other
        // content.
        val cardChat = message?.content as? CardChatMessage ?: return
        val itemView = getItemView(parent)
        val holder = itemView.tag as? CardChatHolder ?: CardChatHolder(itemView).apply {
            itemView.tag = this
        }

        // The message can't be null here because the cast above would have returned; direction
        // picks only the bubble drawable.
        if (message?.messageDirection == MessageDirection.SEND) {
            holder.container.setBackgroundResource(
                 WidgetIds.bubbleSent
            )
        } else {
            holder.container.setBackgroundResource(
                 WidgetIds.bubbleReceived
            )
        }

        // The tint is the same light gray for both directions and applies to whichever bubble was
        // just set.
        holder.container.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F0F0F0"))
        holder.nameView.text = cardChat.name
        // The header value goes through thumbnail200 before the image is loaded.
        holder.headerView.loadImageWithDrawables(cardChat.header.thumbnail200())
        // Debounced click: the listener is ignored for 1000 ms after each click
        try {
            // Only the container takes clicks; userId is converted to text, and the open is tagged
            // with the Chat source.
            ClickDebounce.setOnClickListener(holder.container, 1000L, View.OnClickListener {
                Navigator.openUserInfo(cardChat.userId.toString(), CallEventSource.Chat)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }


    }

    class CardChatHolder(item: View) {

        /**
         * The container also carries the bubble background and the click listener; each view is
         * looked up on first access.
         */
        val container: View by lazy { item.findViewById(ResourceIds.cardContainer) }
        val headerView: ImageView by lazy { item.findViewById(ResourceIds.cardHeader) }
        val nameView: TextView by lazy { item.findViewById(ResourceIds.cardName) }
    }
}
