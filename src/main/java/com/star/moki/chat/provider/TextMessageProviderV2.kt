/*
 * Renders a TextMessage with the same bubble and content handling as the other text provider, but
 * with no name link and no source label. bind keeps a holder in the view tag, sets the bubble and
 * content, and then looks at extra. With no extra, or an extra with no translateText, it posts the
 * message to the insertTranslate LiveEventBus channel and shows the plain style. With a stored
 * translation it shows that translation under the content. Only received messages are posted, so
 * sent ones just get the plain style.
 */
package com.star.moki.chat.provider

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import annotations.MessageProvider
import com.expression.emoji.EmojiTextView
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import extra.ExtraMessage
import app.image2.gone
import app.image2.visible
import io.common.utils.Convert
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import io.rong.message.TextMessage
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds

@MessageProvider(messageContent = TextMessage::class)
class TextMessageProviderV2 : BaseMessageProvider() {
    override fun getLayoutId(): Int = LayoutIds.itemTextMessage

    /**
     * Posts only RECEIVE messages and ignores null or sent ones; it runs on each bind that has no
     * translation, so the same message is posted again each time its view is rebound.
     */
    private fun insertTranslateContent(message: Message?) {
        if (message?.messageDirection == MessageDirection.RECEIVE) {
            LiveEventBus.get("insertTranslate", Message::class.java).post(message)
        }
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val textMessage = message?.content.let {
            it as? TextMessage
        }

        val itemView = getItemView(parent)

        val viewHolder =
            itemView.tag as? TextMessageV2ViewHolder ?: TextMessageV2ViewHolder(itemView).also {
                itemView.tag = it
            }

        textMessage?.let {
            if (message?.messageDirection == MessageDirection.SEND) {
                viewHolder.bubble.setBackgroundResource(WidgetIds.bgBubbleSend)
            } else {
                viewHolder.bubble.setBackgroundResource(WidgetIds.bgBubbleReceive)
            }

            viewHolder.bubble.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F0F0F0"))

            viewHolder.content.text = it.content

            viewHolder.content.refreshEmoji()

            val extra = it.extra

            // Null and empty extra both take this path.
            if (extra.isNullOrEmpty()) {
                insertTranslateContent(message)
                viewHolder.applyDefaultStyle()
            } else {
                // The Gson TypeToken supplies the nullable ExtraMessage type that Convert.fromJson
                // parses into.
                val adapter = object : TypeToken<ExtraMessage?>() {}.type

                val extraMessage = try {
                    Convert.fromJson<ExtraMessage>(extra, adapter)
                } catch (exception: Exception) {
                    null
                }

                // If the extra JSON fails to parse, the default style is applied.
                extraMessage?.let {

                    // Only a null or empty translateText counts as missing; a blank value, or one
                    // equal to the content, is shown in the translated style.
                    if (it.translateText.isNullOrEmpty()) {
                        insertTranslateContent(message)
                        viewHolder.applyDefaultStyle()
                    } else {
                        // The ?: "" only satisfies the String parameter, because this branch runs
                        // only with non-empty text.
                        viewHolder.showTranslatedText(it.translateText ?: "")
                    }
                } ?: viewHolder.applyDefaultStyle()
            }
        }
    }

    /**
     * Holds lazily found views of the shared text layout; it is created once per item view and
     * then reused from the tag.
     */
    class TextMessageV2ViewHolder(view: View) {
        val content: EmojiTextView by lazy { findContent(view) }  // 消息内容
        val bubble: View by lazy { findBubble(view) }  // 消息气泡背景
        val sourceLabel: TextView by lazy { findSourceLabel(view) }
        val translateText: TextView by lazy { findTranslateText(view) }  // 翻译内容
        val divider: View by lazy { findDivider(view) }  // 分隔线

        // 应用默认样式
        fun applyDefaultStyle() {
            // Runs on every bind that shows no translation, because a reused view may still be in
            // the translated style.
            content.setTextColor(Color.parseColor("#4D4D4D"))
            content.setTextSize(TypedValue.COMPLEX_UNIT_PT, 13f)
            translateText.gone()
            divider.gone()
        }

        // 应用翻译后样式
        fun showTranslatedText(translateText: String) {
            content.setTextColor(Color.parseColor("#808080"))
            content.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12f)
            // this. is needed because the parameter shadows the translateText view field.
            this.translateText.visible()
            this.translateText.text = translateText
            divider.visible()
        }

        companion object {
            // 查找消息内容视图
            fun findContent(view: View) = view.findViewById<EmojiTextView>(ResourceIds.tvMessageContent)

            // 查找消息气泡背景视图
            fun findBubble(view: View) = view.findViewById<View>(ResourceIds.messageBubble)

            // 查找标签视图
            fun findSourceLabel(view: View) = view.findViewById<TextView>(ResourceIds.tvSourceLabel)

            // 查找翻译内容视图
            fun findTranslateText(view: View) = view.findViewById<TextView>(ResourceIds.tvTranslateContent)

            // 查找分隔线视图
            fun findDivider(view: View) = view.findViewById<View>(ResourceIds.translateDivider)
        }
    }
}
