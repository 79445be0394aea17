/*
 * Renders a chat row for a voice message and wires its tap to playback. The nested holder looks up
 * each child view once, on first use. bind then sets the duration, the bubble's side, icons and
 * animation for the message direction, and an optional amount line read from the message's JSON
 * extra. On a tap, the message is flagged through its extra field and saved. The audio uri and the
 * row's animation view are then posted on the "AudioPlay" bus channel. The animation is reset to
 * its first frame when the row is detached.
 */
package com.star.moki.chat.provider

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import annotations.MessageProviderTag
import util.ClickDebounce
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import io.common.ext.formatString
import io.common.ext.setGone
import io.common.ext.setVisible
import io.common.ext.setVisibleOrGone
import io.common.utils.Convert
import io.common.widget.shape.view.ShapedView
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import io.rong.imlib.model.MessageContent
import io.rong.message.VoiceMessage
import extra.ExtraMessage
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.chat.message.MessageCache

/**
 * Marks this class as the provider for VoiceMessage content.
 */
@MessageProviderTag(messageContent = VoiceMessage::class)
class VoiceMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int = LayoutIds.itemVoiceMessage

    override fun showProgress(): Boolean = true

    /**
     * Each view is found with findViewById only on its first get call and is cached after that, so
     * a holder must be built around the inflated voice item layout.
     */
    class ViewHolder(item: View) {
        private val leftIcon = lazy { findLeftIcon(item) }
        private val rightIcon = lazy { findRightIcon(item) }
        private val animationView = lazy { findAnimationView(item) }
        private val durationView = lazy { findDurationView(item) }
        private val bubbleLayout = lazy { findBubbleLayout(item) }
        private val bubbleShape = lazy { findBubbleShape(item) }
        private val extraText = lazy { findExtraText(item) }

        fun getAnimationView(): LottieAnimationView {
            return animationView.value
        }

        fun getBubbleLayout(): LinearLayout {
            return bubbleLayout.value
        }

        fun getDurationView(): TextView {
            return durationView.value
        }

        fun getExtraText(): TextView {
            return extraText.value
        }

        fun getLeftIcon(): ImageView {
            return leftIcon.value
        }

        fun getRightIcon(): ImageView {
            return rightIcon.value
        }

        fun getBubbleShape(): ShapedView {
            return bubbleShape.value
        }


        companion object {
            private fun findAnimationView(item: View): LottieAnimationView {
                return item.findViewById(ResourceIds.voiceAnimation)
            }

            private fun findBubbleLayout(item: View): LinearLayout {
                return item.findViewById(ResourceIds.voiceBubble)
            }

            private fun findDurationView(item: View): TextView {
                return item.findViewById(ResourceIds.voiceDuration)
            }

            private fun findExtraText(item: View): TextView {
                return item.findViewById(ResourceIds.voiceExtraText)
            }

            private fun findLeftIcon(item: View): ImageView {
                return item.findViewById(ResourceIds.voiceLeftIcon)
            }

            private fun findRightIcon(item: View): ImageView {
                return item.findViewById(ResourceIds.voiceRightIcon)
            }

            private fun findBubbleShape(item: View): ShapedView {
                return item.findViewById(ResourceIds.voiceBubbleShape)
            }

        }

        fun hideExtraText() {
            getExtraText().setGone()
        }

        fun showExtraText() {
            getExtraText().setVisible()
        }
    }

    /**
     * The lint suppression covers the duration text, which is built by string concatenation
     * instead of a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val itemView = getItemView(parent)
        val messageContent: MessageContent? = message?.content
        val voiceMessage: VoiceMessage? = messageContent as? VoiceMessage
        // Reuses a holder stored in the view's tag when one is there; otherwise it wraps the item
        // view in a new one.
        val holder = itemView.tag as? ViewHolder ?: ViewHolder(itemView)
        // When the content is not a VoiceMessage, the method returns before touching any view, so
        // the row keeps whatever it showed before.
        if (voiceMessage == null || message == null) return
        // Shows the duration followed by a double quote; for example, a duration of 5 displays as
        // 5".
        holder.getDurationView().text = "${voiceMessage.duration}\""
        val shapedView = holder.getBubbleShape()
        // The marker shows only on received messages whose extra is still null or empty, so it
        // disappears once a click stores "1" there.
        shapedView.setVisibleOrGone(message.extra.isNullOrEmpty() && message.messageDirection == MessageDirection.RECEIVE)
        if (message.messageDirection == MessageDirection.SEND) {
            // The sent style is right-aligned, shows the right icon and uses the blue animation
            // asset.
            holder.getBubbleLayout().setBackgroundResource(WidgetIds.voiceBubbleSend)
            holder.getBubbleLayout().gravity = Gravity.END or Gravity.CENTER_VERTICAL
            holder.getLeftIcon().setGone()
            holder.getRightIcon().setVisible()
            holder.getAnimationView().setAnimation("chat_audio_blue.json")
        } else {
            // The received style mirrors the sent one: left-aligned, left icon, white animation
            // asset.
            holder.getBubbleLayout().setBackgroundResource(WidgetIds.voiceBubbleReceive)
            holder.getBubbleLayout().gravity = Gravity.START or Gravity.CENTER_VERTICAL
            holder.getLeftIcon().setVisible()
            holder.getRightIcon().setGone()
            holder.getAnimationView().setAnimation("chat_audio_white.json")
        }
        // This runs after either branch, so both directions get the same fixed grey tint over
        // their own background drawable.
        holder.getBubbleLayout().backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F0F0F0"))
        // If registering the listener throws, the error is only printed and the rest of the row is
        // still bound.
        runCatching {
            // The tap handler is given a 1000 ms window for debouncing.
            ClickDebounce.setOnClickListener(holder.getBubbleLayout(), 1000L) {
                // Flag the message once it has been clicked
                if (message.extra.isNullOrEmpty()) {
                    // Only the first tap writes, because later taps find extra already set; the
                    // save is passed false for both of its flags.
                    message.extra = "1"
                    MessageCache.saveMessage(message, false, isCreateConversation = false)
                }

                // The marker is hidden right away, without waiting for the row to be bound again.
                holder.getBubbleShape().setGone()
                // Flagging and hiding happen before this check, so a message without a uri is
                // still marked as clicked even though nothing is played.
                voiceMessage.uri ?: return@setOnClickListener
                // Sends the uri and this row's animation view to anyone observing the "AudioPlay"
                // channel.
                LiveEventBus.get("AudioPlay", PlayInfo::class.java)
                    .post(PlayInfo(voiceMessage.uri, holder.getAnimationView()))
            }
        }.onFailure {
            it.printStackTrace()
        }
        // Parses the content's JSON extra into ExtraMessage; a null extra or any parse exception
        // gives null.
        val extraList = voiceMessage.extra?.let { json ->
            try {
                Convert.fromJson<ExtraMessage>(json, object : TypeToken<ExtraMessage>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        // The amount line shows only for received messages whose amount is non-empty and not the
        // exact string "0". For example, "20" is formatted and shown, while null, "" or "0" hide
        // it. The check compares text, so "0.00" would still show.
        if (extraList?.amount.isNullOrEmpty() || extraList?.amount == "0" || message.messageDirection != MessageDirection.RECEIVE) {
            holder.hideExtraText()
        } else {
            holder.getExtraText().text = StringIds.voiceExtraFormat.formatString(extraList?.amount)
            holder.showExtraText()
        }

        // Reset the animation now if detached, otherwise once the view gets detached
        holder.getAnimationView().let {
            // A listener added here removes itself on the first detach, so it resets the animation
            // only once. Each bind while the view is attached adds one more listener.
            if (it.isAttachedToWindow) {
                val listener: View.OnAttachStateChangeListener =
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}

                        override fun onViewDetachedFromWindow(v: View) {
                            it.removeOnAttachStateChangeListener(this)
                            // The frame is set to 0 before the animation is cancelled, so the view
                            // rests on its first frame rather than wherever playback stopped.
                            holder.getAnimationView().frame = 0
                            holder.getAnimationView().cancelAnimation()
                        }
                    }
                it.addOnAttachStateChangeListener(listener)
            } else {
                holder.getAnimationView().frame = 0
                holder.getAnimationView().cancelAnimation()
            }
        }

    }

    /**
     * Payload of the "AudioPlay" event: the voice file uri and the animation view of the tapped
     * row.
     */
    data class PlayInfo(
        val path: Uri,
        val view: LottieAnimationView,
    )
}
