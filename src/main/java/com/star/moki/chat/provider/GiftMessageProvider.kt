/*
 * Renders a gift message as an icon loaded from the gift's thumbnail and forwards taps on the
 * whole item to an event bus. bind casts the content to GiftMessage, reuses the holder cached in
 * the item view's tag, loads the icon through thumbnail200 with a placeholder drawable, and then
 * installs a debounced click listener on the item view. Each tap posts the gift on the
 * "NormalGiftMessage" channel, typed as MessageContent.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import util.ClickDebounce
import app.image2.thumbnail200
import app.provider.MessageProvider
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.chat.content.GiftMessage
import io.common.ext.loadImageWithDrawables
import io.message.chat.db.model.Message
import io.rong.imlib.model.MessageContent

@MessageProvider(messageContent = GiftMessage::class)
class GiftMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int {
        return LayoutIds.itemGiftMessage
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        // Null when the message or its content is null, or when the content is of another type;
        // the later steps still run with a null gift.
        val giftModel = message?.content as? GiftMessage
        // 获取或创建ViewHolder
        val itemView = getItemView(parent)
        val holder = itemView.tag as? GiftMessageViewHolder
            ?: GiftMessageViewHolder(itemView).also {
                itemView.tag = it
            }
        holder.apply {
            // The same placeholder drawable serves as both the default image and the error image.
            giftIcon.loadImageWithDrawables(
                giftModel?.thumbnail.thumbnail200(),
                def = ContextCompat.getDrawable(
                    AppHolder.getApplication(),
                    WidgetIds.giftPlaceholder
                ),
                error = ContextCompat.getDrawable(
                    AppHolder.getApplication(),
                    WidgetIds.giftPlaceholder
                ),
            )
        }
        try {
            // The whole item view is the click target here, not just a single child view.
            ClickDebounce.setOnClickListener(
                itemView,
                1000L,
                View.OnClickListener { _ ->
                    LiveEventBus.get(
                        "NormalGiftMessage",
                        MessageContent::class.java
                    ).post(giftModel)
                }
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }


    }

    class GiftMessageViewHolder(itemView: View) {
        val giftIcon: ImageView by lazy {
            itemView.findViewById(ResourceIds.giftIcon)
        }

        /**
         * Like giftIcon, each of these views is resolved only when it is first read.
         */
        val badgeIcon: ImageView by lazy {
            itemView.findViewById(ResourceIds.badgeIcon)
        }
        val cornerIcon: ImageView by lazy {
            itemView.findViewById(ResourceIds.cornerIcon)
        }

    }
}
