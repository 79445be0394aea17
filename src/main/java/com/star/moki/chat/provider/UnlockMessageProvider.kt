/*
 * Renders chat items for UnlockMessage content as a points label, an image and a click area. bind
 * reuses the UnlockViewHolder cached in the item view's tag and fills the label and image. It then
 * attaches a debounced click handler that posts the bound message on the "messageClick"
 * LiveEventBus channel for any observer to act on.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.annotation.RegisterMessageProvider
import util.ClickDebounce
import app.image2.thumbnail320x480
import app.model.MessageEvent2
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.content.UnlockMessage
import io.common.ext.formatString
import io.common.ext.loadImageWithDrawables
import io.common.widget.shape.view.ShapedImageView
import io.message.chat.db.model.Message

@RegisterMessageProvider(messageContent = UnlockMessage::class)
class UnlockMessageProvider : BaseMessageProvider() {

    override fun getLayoutId(): Int {
        return LayoutIds.itemUnlockMessage
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val unlockMessage = message?.content as? UnlockMessage
        val itemView = getItemView(parent)
        // The view holder is cached in the item view's tag
        val holder = itemView.tag as? UnlockViewHolder ?: UnlockViewHolder(itemView).also { itemView.tag = it }
        holder.run {
            // Missing content or points shows 0 in the formatted unlock string.
            pointsText.text = formatString(StringIds.unlockPoints, unlockMessage?.points ?: 0)
            image.loadImageWithDrawables(unlockMessage?.image.thumbnail320x480())
            // The listener is replaced on every bind, so a recycled view posts the message it
            // currently shows; a failure while setting it is only printed, so the rest of the bind
            // still takes effect.
            runCatching {
                ClickDebounce.setOnClickListener(clickView, 1000L, View.OnClickListener {
                    LiveEventBus.get("messageClick", MessageEvent2::class.java).post(MessageEvent2(message))
                })
            }.onFailure {
                it.printStackTrace()
            }

        }
    }

    /**
     * Each view is found on first access and kept by its lazy delegate, so every lookup runs at
     * most once per holder.
     */
    class UnlockViewHolder(itemView: View) {
        val clickView by lazy { itemView.findClickView() }
        val frame by lazy { itemView.findFrame() }
        val lockIcon by lazy { itemView.findLockIcon() }
        val image by lazy { itemView.findImage() }
        val pointsText by lazy { itemView.findPointsText() }


        private fun View.findPointsText() =
            findViewById<AppCompatTextView>(ResourceIds.points)

        private fun View.findImage() =
            findViewById<ShapedImageView>(ResourceIds.image)


        private fun View.findLockIcon() =
            findViewById<ImageView>(ResourceIds.lockIcon)

        private fun View.findFrame() =
            findViewById<View>(ResourceIds.frame)

        private fun View.findClickView() =
            findViewById<View>(ResourceIds.clickArea)
    }
}
