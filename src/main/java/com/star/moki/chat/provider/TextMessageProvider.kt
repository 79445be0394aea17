/*
 * Renders a TextMessage as a chat bubble whose look depends on JSON carried in the message extra.
 * bind keeps a holder in the view tag, sets the bubble by direction, writes the content and
 * refreshes its emoji, then parses extra into an ExtraMessage. A parsed extra can turn a user-name
 * placeholder into a tappable name that opens that user's profile. It can also switch the bubble
 * to the translated style and show a source label. Every path through a non-null TextMessage ends
 * by setting both the style and the label visibility, which matters because views are reused.
 */
package com.star.moki.chat.provider

import analytics.CallEventSource
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import annotations.MessageProvider
import com.expression.emoji.EmojiTextView
import com.google.gson.reflect.TypeToken
import extra.ExtraMessage
import io.common.ext.formatString
import app.image2.gone
import io.common.ext.isNotNull
import io.common.ext.stripLineBreaks
import app.image2.visible
import io.common.utils.Convert
import io.common.utils.BaseClickableSpan
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import io.rong.message.TextMessage
import app.common.Navigator
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds

@MessageProvider(messageContent = TextMessage::class)
open class TextMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int = LayoutIds.itemTextMessage

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val textMessage = message?.content.let {
            it as? TextMessage
        }

        val itemView = getItemView(parent)

        val viewHolder =
            itemView.tag as? TextMessageViewHolder ?: TextMessageViewHolder(itemView).also {
                itemView.tag = it
            }

        if (textMessage != null) {
            if (message?.messageDirection == MessageDirection.SEND) {
                // The drawable goes on the bubble child view, not the item view, and the tint
                // below is the same for both directions.
                viewHolder.bubble.setBackgroundResource(WidgetIds.bgBubbleSend)
            } else {
                viewHolder.bubble.setBackgroundResource(WidgetIds.bgBubbleReceive)
            }

            viewHolder.bubble.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F0F0F0"))

            // The plain content is written first on every bind, which also drops any clickable
            // span left from an earlier message; the span is built again below only when it
            // applies.
            viewHolder.content.text = textMessage.content

            viewHolder.content.refreshEmoji()

            if (!TextUtils.isEmpty(textMessage.extra)) {
                val extra = textMessage.extra
                // The Gson TypeToken supplies the nullable ExtraMessage type that Convert.fromJson
                // parses into.
                val adapter = object : TypeToken<ExtraMessage?>() {}.type

                // Malformed extra JSON yields null, and then the view is reset to plain text with
                // no label.
                val extraMessage = try {
                    Convert.fromJson<ExtraMessage>(extra, adapter)
                } catch (exception: Exception) {
                    null
                }

                // A failed parse skips the let block below, so these two calls are the only
                // styling on that path.
                if (extraMessage == null) {
                    viewHolder.applyDefaultStyle()
                    viewHolder.hideSourceLabel()
                }

                extraMessage?.let {
                    val content = textMessage.content

                    // Only extras of type "4" that carry both a userId and a userName get a
                    // clickable name; every other extra keeps the plain content set above.
                    if (it.type == "4" && isNotNull(it.userId) && isNotNull(it.userName)) {
                        if (!content.isNullOrEmpty()) {
                            // The placeholder is the literal text [#${userName}], because \$
                            // escapes the dollar sign; indexOf finds only its first occurrence,
                            // and when the placeholder is absent the content stays plain.
                            val start = content.indexOf("[#\${userName}]")
                            if (start >= 0) {
                                // Line breaks are stripped from the name before it is inserted,
                                // and the span length comes from this stripped text, so the span
                                // matches what was inserted.
                                val useNameText = it.userName?.stripLineBreaks() ?: ""
                                val replaceText =
                                    content.replace("[#\${userName}]", useNameText, false)
                                val spannableBuilder = SpannableStringBuilder(replaceText)
                                val clickableSpan = object : BaseClickableSpan() {
                                    override fun onClick(widget: View) {
                                        // A tap opens the profile for the userId from the extra,
                                        // tagged with the Chat source.
                                        Navigator.openUserInfo(
                                            it.userId,
                                            CallEventSource.Chat
                                        )
                                    }
                                }
                                spannableBuilder.setSpan(
                                    clickableSpan,
                                    start,
                                    start + useNameText.length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                viewHolder.content.apply {
                                    // LinkMovementMethod is what lets the TextView pass taps to
                                    // the ClickableSpan; without it the name would not respond.
                                    movementMethod = LinkMovementMethod.getInstance()
                                    text = spannableBuilder
                                }
                            }
                        }
                    }

                    // A blank translation, or one equal to the content, falls back to the plain
                    // style with the translation text cleared.
                    if (it.translateText.isNullOrBlank()
                        || it.translateText == textMessage.content
                    ) {
                        viewHolder.translateText.text = ""
                        viewHolder.applyDefaultStyle()
                    } else {
                        viewHolder.translateText.text = it.translateText
                        viewHolder.applyTranslatedStyle()
                    }

                    // 标签只在收到的消息上显示
                    val sourceLabelText = it.sourceLabel
                    // A label of "0" counts as no label; for example, a label "5" on a received
                    // message is shown through the sourceLabelFormat string.
                    if (!sourceLabelText.isNullOrEmpty() && it.sourceLabel != "0" &&
                        message?.messageDirection == MessageDirection.RECEIVE) {
                        viewHolder.sourceLabel.text = formatString(StringIds.sourceLabelFormat, it.sourceLabel ?: "")
                        viewHolder.showSourceLabel()
                    } else {
                        viewHolder.hideSourceLabel()
                    }
                }
            } else {
                // A message with no extra at all gets the plain style and no label.
                viewHolder.applyDefaultStyle()
                viewHolder.hideSourceLabel()
            }
        }
    }

    class TextMessageViewHolder(view: View) {
        val content: EmojiTextView by lazy { findContent(view) }
        val bubble: View by lazy { findBubble(view) }
        val sourceLabel: TextView by lazy { findSourceLabel(view) }
        val translateText: TextView by lazy { findTranslateText(view) }
        val divider: View by lazy { findDivider(view) }

        /**
         * Resets the content to 13pt dark text and hides the translation line and the divider.
         */
        fun applyDefaultStyle() {
            content.setTextColor(Color.parseColor("#4D4D4D"))
            content.setTextSize(TypedValue.COMPLEX_UNIT_PT, 13f)
            translateText.gone()
            divider.gone()
        }

        /**
         * Dims the content to 12pt and shows the translation line and the divider; bind fills
         * translateText before calling it.
         */
        fun applyTranslatedStyle() {
            content.setTextColor(Color.parseColor("#808080"))
            content.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12f)
            translateText.visible()
            divider.visible()
        }

        // 显示标签
        fun showSourceLabel() {
            sourceLabel.visible()
        }

        // 隐藏标签
        fun hideSourceLabel() {
            sourceLabel.gone()
        }

        companion object {
            fun findContent(view: View) = view.findViewById<EmojiTextView>(ResourceIds.tvMessageContent)

            fun findBubble(view: View) = view.findViewById<View>(ResourceIds.messageBubble)

            fun findSourceLabel(view: View) = view.findViewById<TextView>(ResourceIds.tvSourceLabel)

            fun findTranslateText(view: View) = view.findViewById<TextView>(ResourceIds.tvTranslateContent)

            fun findDivider(view: View) = view.findViewById<View>(ResourceIds.translateDivider)
        }
    }
}
