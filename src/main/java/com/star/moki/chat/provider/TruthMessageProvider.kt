/*
 * Renders chat items whose content is a TruthMessage. bind gets the item view from the base class
 * and reuses the TruthViewHolder cached in its tag. It then styles the bubble by message
 * direction, sets the text and shows the answer area only when the embedded question has answers.
 * Lazy lookups plus the tag cache mean each view is found once per item view.
 */
package com.star.moki.chat.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.annotation.RegisterMessageProvider
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import com.star.moki.chat.content.Question
import com.star.moki.chat.content.TruthMessage
import io.common.ext.addGridDecoration
import io.common.ext.dpToPxInt
import io.common.ext.setVisibleOrGone
import io.common.utils.Convert
import io.message.chat.db.model.Message

@RegisterMessageProvider(messageContent = TruthMessage::class)
class TruthMessageProvider : BaseMessageProvider() {

    override fun getLayoutId(): Int {
        return LayoutIds.itemTruthMessage
    }

    /**
     * A null message, or content of another type, gives a null truth, which falls through to the
     * received styling and empty text.
     */
    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val truth = message?.content as? TruthMessage
        val itemView = getItemView(parent)
        // The view holder is cached in the item view's tag
        val holder = itemView.tag as? TruthViewHolder ?: TruthViewHolder(itemView).also { itemView.tag = it }
        holder.run {
            if (message?.messageDirection == io.rong.imlib.model.Message.MessageDirection.SEND) {
                bubble.setBackgroundResource(WidgetIds.bubbleSent)
            } else {
                bubble.setBackgroundResource(WidgetIds.bubbleReceived)
            }
            // The tint is set on both paths, so sent and received bubbles share one fill color and
            // differ only in background resource and gravity.
            bubble.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F0F0F0"))
            bubble.updateLayoutParams<LinearLayout.LayoutParams> {
                gravity = if (message?.messageDirection == io.rong.imlib.model.Message.MessageDirection.SEND) {
                    Gravity.END
                } else {
                    Gravity.START
                }
            }
            content.text = truth?.content ?: ""
            // The truth field holds JSON for a Question; if the result is not a Question,
            // questionConfig is null and isNullOrEmpty is true, so the answer view is gone, as it
            // is for an empty answers list.
            val questionConfig = Convert.fromJson(truth?.truth, Question::class.java) as? Question
            answer.setVisibleOrGone(!questionConfig?.answers.isNullOrEmpty())

            // Rebinding reuses the same RecyclerView, so adding the decoration only when none
            // exists keeps the 10 dp grid spacing from stacking on every bind.
            if (recycler.itemDecorationCount == 0) {
                recycler.addGridDecoration(spacing = 10.dpToPxInt())
            }
        }
    }

    class TruthViewHolder(itemView: View) {
        val bubble by lazy { itemView.findBubble() }
        val content by lazy { itemView.findContent() }
        val recycler by lazy { itemView.findRecycler() }
        val answer by lazy { itemView.findAnswer() }

        private fun View.findAnswer() = findViewById<View>(ResourceIds.answer)

        private fun View.findRecycler() = findViewById<RecyclerView>(ResourceIds.answerList)

        private fun View.findBubble() = findViewById<View>(ResourceIds.bubble)

        private fun View.findContent() = findViewById<TextView>(ResourceIds.content)
    }
}
