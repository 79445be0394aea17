/*
 * Renders a follow-request message as a button whose label reflects the follow state of the
 * current user info, and raises a follow request when tapped. bind caches its holder in the item
 * view's tag, sets the label from getUserInfo, and then installs a debounced click listener. On a
 * tap, if the user info exists and is not yet followed, it records an analytics event with the
 * user's id and posts true on the "addFollowRequest" bus channel.
 */
package com.star.moki.chat.provider

import analytics.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import util.ClickDebounce
import app.provider.MessageProvider
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.content.FollowRequestMessage
import io.common.ext.formatString
import io.message.chat.db.model.Message

@MessageProvider(messageContent = FollowRequestMessage::class)
class FollowRequestMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int {
        return LayoutIds.itemFollowRequestMessage
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        message?.content
        val itemView = getItemView(parent)
        val holder = itemView.tag as? FollowRequestViewHolder
            ?: FollowRequestViewHolder(itemView).also {
                itemView.tag = it
            }
        // Null user info produces the same "follow" label as a follow flag of false.
        holder.buttonText.text =
            if (getUserInfo()?.follow == true) {
                formatString(StringIds.followed)
            } else {
                formatString(StringIds.follow)
            }

        try {
            ClickDebounce.setOnClickListener(
                holder.buttonText,
                1000L,
                View.OnClickListener { _ ->
                    val currentUser = getUserInfo()
                    if (currentUser != null && !currentUser.follow) {
                        AnalyticsTracker.instance.trackImFriendRequestFollow(getUserInfo()?.id.toString())
                        LiveEventBus.get(
                            "addFollowRequest",
                            Boolean::class.java
                        ).post(true)
                    }
                }
            )
        } catch (e: Throwable) {
            // Any exception thrown while installing the listener is printed and swallowed, so bind
            // still completes.
            e.printStackTrace()
        }

    }

    class FollowRequestViewHolder(itemView: View) {
        val buttonText: TextView by lazy {
            itemView.findViewById(ResourceIds.followButton)
        }
    }
}
