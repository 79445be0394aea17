/*
 * Renders a gift reminder chat item and turns a tap on it into a gift event. bind reuses a holder
 * kept in the view's tag and sets the title and action button by message direction. It then
 * attaches a debounced click that rebuilds a Gift from the message content and posts it to one of
 * two LiveEventBus channels, and finally loads the gift thumbnail. Sent messages hide the action
 * button and post to show_gift_animation; any other direction shows the button and posts to
 * reminder_gift.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import annotations.MessageProvider
import util.ClickDebounce
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.chat.content.ReminderGiftMessage
import app.image2.thumbnail200
import io.common.ext.formatString
import app.image2.gone
import io.common.ext.loadImageWithDrawables
import app.image2.visible
import io.common.widget.roundview.RTextView
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import app.model.Gift
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds

//提示消息（送礼）
@MessageProvider(messageContent = ReminderGiftMessage::class)
class ReminderGiftMessageProvider : BaseMessageProvider() {
    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val giftView = getItemView(parent)

        // The holder is stored in the view's tag, so the four findViewById lookups run only once
        // per inflated view; a tag holding any other type is replaced by a new holder.
        val giftViewHolder =
            giftView.tag as? ReminderGiftViewHolder ?: ReminderGiftViewHolder(giftView).also {
                giftView.tag = it
            }

        // A null message, or content of another type, gives null here because as? on null yields
        // null; the title and icon are still set, but the click then does nothing.
        val reminderGiftMessage = message?.content.let {
            it as? ReminderGiftMessage
        }

        // Only SEND counts as outgoing, so a null message falls into the received branch and shows
        // the received title and the action button.
        if (message?.messageDirection == MessageDirection.SEND) {
            giftViewHolder.title.text = formatString(StringIds.reminderGiftSent)
            giftViewHolder.actionButton.gone()
        } else {
            giftViewHolder.title.text = formatString(StringIds.reminderGiftReceived)
            giftViewHolder.actionButton.visible()
        }

        try {
            // The listener is set on the whole container through ClickDebounce with a 1000 ms
            // window; the action button gets no listener of its own here.
            ClickDebounce.setOnClickListener(giftViewHolder.container, 1000L) {
                reminderGiftMessage?.apply {
                    // The Gift is built at click time from the message fields, with thumbnail as
                    // its thumbnail URL and svg as its url.
                    val gift = Gift(
                        id = giftId,
                        name = name,
                        thumbnailUrl = thumbnail,
                        url = svg,
                        coin = coin
                    )

                    // The direction is tested again inside the click with the same SEND rule as
                    // the title, so the posted channel always matches the title shown.
                    if (message?.messageDirection == MessageDirection.SEND) {
                        LiveEventBus.get("show_gift_animation", Gift::class.java).post(gift)
                    } else {
                        LiveEventBus.get("reminder_gift", Gift::class.java).post(gift)
                    }
                }
            }
        } catch (exception: Throwable) {
            // Any Throwable from setting the listener is only printed, so binding still goes on to
            // the icon load below.
            exception.printStackTrace()
        }

        // thumbnail200 receives the thumbnail URL, which may be null, and the same placeholder
        // drawable is passed for both drawable arguments.
        giftViewHolder.icon.loadImageWithDrawables(
            thumbnail200(reminderGiftMessage?.thumbnail),
            ContextCompat.getDrawable(AppHolder.getApplication(), WidgetIds.giftPlaceholder),
            ContextCompat.getDrawable(AppHolder.getApplication(), WidgetIds.giftPlaceholder)
        )
    }

    override fun getLayoutId(): Int = LayoutIds.itemReminderGiftMessage

    /**
     * Each view is found on first access through the companion lookups and is then cached by lazy
     * for later binds.
     */
    class ReminderGiftViewHolder(view: View) {
        val title: AppCompatTextView by lazy { findTitle(view) }
        val icon: ImageView by lazy { findIcon(view) }
        val actionButton: RTextView by lazy { findActionButton(view) }
        val container: View by lazy { findContainer(view) }

        companion object {
            fun findTitle(view: View) = view.findViewById<AppCompatTextView>(
                ResourceIds.tvReminderTitle
            )

            fun findIcon(view: View) = view.findViewById<ImageView>(
                ResourceIds.ivReminderGift
            )

            fun findActionButton(view: View) = view.findViewById<RTextView>(
                ResourceIds.tvReminderAction
            )

            fun findContainer(view: View) = view.findViewById<View>(
                ResourceIds.reminderGiftContainer
            )
        }
    }
}
