/*
 * Renders an invite message with a picture and a call button, and records analytics both when the
 * row is bound and when the button is tapped. The view holder is cached in the item view's tag,
 * and its two views are found once, on first use. Tapping the button posts a video-call request on
 * the messageCallClick event bus. Tapping the picture opens the profile for the conversation's
 * target.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import analytics.AnalyticsTracker
import analytics.CallEventSource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.content.InviteCustomMessage
import model.CallType
import app.model.MessageCall
import app.image2.thumbnail400
import io.common.ext.loadImageWithDrawables
import io.message.chat.db.model.Message
import messaging.MessageProviderTag
import app.common.Navigator
import res.Ids
import res.Layouts
import util.ClickDebounce

@MessageProviderTag(messageContent = InviteCustomMessage::class)
class InviteCustomMessageProvider : BaseMessageProvider() {

    class InviteCustomMessageViewHolder(itemView: View) {

        companion object {
            fun findTextView(view: View) =
                view.findViewById<TextView>(Ids.inviteCall)

            fun findImageView(view: View) =
                view.findViewById<ImageView>(Ids.inviteImage)
        }

        @get:JvmName("lazyTextView")

        private val textView by lazy {
            findTextView(itemView)
        }

        @get:JvmName("lazyImageView")

        private val imageView by lazy {
            findImageView(itemView)
        }

        fun getTextView(): TextView = textView

        fun getImageView(): ImageView = imageView
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        // Runs on every bind, so a row that is scrolled back into view is tracked again.
        message?.let {
            it.targetId?.let { targetId ->
                AnalyticsTracker.instance.trackImInviteMess(targetId)
            }
        }
        // Binding continues even when the content is not InviteCustomMessage; the image source and
        // the first-invite flag then come from null.
        val inviteCustomMessage = message?.content as? InviteCustomMessage
        val item: View = getItemView(parent)

        val itemViewHolder =
            (item.tag as? InviteCustomMessageViewHolder)
                ?: InviteCustomMessageViewHolder(item).also {
                    item.tag = it
                }

        itemViewHolder.getImageView()
            .loadImageWithDrawables(
                inviteCustomMessage?.image.thumbnail400()
            )
        try {
            // Taps closer than 1000 ms apart are ignored, and the click is tracked before the
            // event is posted.
            ClickDebounce.setOnClickListener(itemViewHolder.getTextView(), 1000L) {
                message?.let {
                    it.targetId?.let { targetId ->
                        AnalyticsTracker.instance.trackImInviteMessClick(targetId)
                    }
                }
                // isInviteCustomFirst is true when the message type is null or empty, so a message
                // without a type counts as the first invite.
                LiveEventBus.get(
                    "messageCallClick",
                    MessageCall::class.java
                ).post(
                    MessageCall(
                        callType = CallType.Video.value,
                        isInviteCustomFirst = inviteCustomMessage?.type.isNullOrEmpty(),
                        isInviteCustomMessage = true
                    )
                )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(itemViewHolder.getImageView(), 1000L) {
                // Opens the profile for the conversation's targetId, with Chat as the event
                // source.
                Navigator.openUserInfo(
                    message?.targetId,
                    CallEventSource.Chat
                )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun getLayoutId(): Int = Layouts.inviteMessage
}
