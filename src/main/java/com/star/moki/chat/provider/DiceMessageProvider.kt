/*
 * Shows a dice message either as a Lottie roll animation or as a static face image, choosing
 * between them by whether the message's extra is empty. bind caches its holder in the item view's
 * tag, picks the animation or the image, re-registers a single animator listener, then sets the
 * face image from the points value. When the roll ends for a message whose extra is still empty,
 * the listener sets extra to "1" and calls sendMessage(false), so later binds of that message skip
 * straight to the static image.
 */
package com.star.moki.chat.provider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.chat.message.sendMessage
import app.provider.MessageProvider
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import com.airbnb.lottie.LottieAnimationView
import com.star.moki.chat.content.DiceMessage
import io.common.ext.setGone
import io.common.ext.setVisible
import io.message.chat.db.model.Message

@MessageProvider(messageContent = DiceMessage::class)
class DiceMessageProvider : BaseMessageProvider() {
    /**
     * Maps points 1 to 6 onto face drawables; the lookup below falls back to 0 for any other value
     * or for null points.
     */
    private val diceMap = linkedMapOf(
        1 to WidgetIds.dice1,
        2 to WidgetIds.dice2,
        3 to WidgetIds.dice3,
        4 to WidgetIds.dice4,
        5 to WidgetIds.dice5,
        6 to WidgetIds.dice6,
    )

    override fun getLayoutId(): Int {
        return LayoutIds.itemDiceMessage
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val itemView = getItemView(parent)
        val holder = itemView.tag as? DiceMessageViewHolder
            ?: DiceMessageViewHolder(itemView).also {
                itemView.tag = it
            }
        // Null when the content is not a DiceMessage; points is then null and the image lookup
        // yields 0.
        val diceContent = message?.content?.let { content -> content as? DiceMessage }

        // An empty extra means the roll animation has not been shown yet
        if (message?.extra.isNullOrEmpty()) {
            holder.lottieView.playAnimation()
            holder.lottieView.setVisible()
            holder.imageView.setGone()
        } else {
            holder.lottieView.cancelAnimation()
            holder.lottieView.setGone()
            holder.imageView.setVisible()
        }

        // Listeners are cleared first because the holder is reused across messages; without this a
        // recycled view would keep older listeners bound to earlier messages, and each would act
        // when the animation ends.
        holder.lottieView.removeAllAnimatorListeners()
        holder.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(
                animation: Animator,
                isReverse: Boolean
            ) {
                super.onAnimationStart(animation, isReverse)
                holder.lottieView.setVisible()
                holder.imageView.setGone()
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                holder.lottieView.setGone()
                holder.imageView.setVisible()
                // Checking again at the end means extra is written and sendMessage called only for
                // a message that has not been marked yet.
                if (message?.extra.isNullOrEmpty()) {
                    message?.extra = "1"
                    message?.sendMessage(false)
                }
            }

            // A cancel, such as the one issued by a later bind when extra is set, swaps back to
            // the image without marking the message.
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                holder.lottieView.setGone()
                holder.imageView.setVisible()
            }
        })
        // For example, points 4 shows dice4, while points 7 or null passes 0.
        holder.imageView.setImageResource(
            diceMap.get(diceContent?.points) ?: 0
        )
    }

    class DiceMessageViewHolder(itemView: View) {
        val lottieView: LottieAnimationView by lazy {
            itemView.findViewById(ResourceIds.diceAnimation)
        }
        val imageView: ImageView by lazy {
            itemView.findViewById(ResourceIds.diceImage)
        }
    }
}
