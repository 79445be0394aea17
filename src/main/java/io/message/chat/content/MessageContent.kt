/*
 * Helpers that turn RongIM message content into short text. One reads and caches a class's
 * MessageTag value. The other builds a one-line summary for each content kind and expands a
 * user-name placeholder in text messages.
 */
package io.message.chat.content

import android.text.TextUtils
import app.im.message.ChatMessageMarker
import com.google.gson.reflect.TypeToken
import extra.ExtraMessage
import io.common.ext.formatString
import io.common.utils.Convert
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import labels.MessageLabels

/**
 * Keyed by class name. Only classes that carry the annotation are stored, so untagged classes are
 * checked again on every call.
 */
private val tagCache = HashMap<String, String>()

fun Class<*>.getMessageTag(): String {
    val cached = tagCache[this.name]
    if (cached != null) {
        return cached
    }
    val annotation = this.getAnnotation(MessageTag::class.java)
    if (annotation != null) {
        tagCache[this.name] = annotation.value
        return annotation.value
    }
    return ""
}

fun MessageContent?.contentSummary(): CharSequence {
    when (this) {
        is TextMessage -> {
            if (!TextUtils.isEmpty(this.extra)) {
                var content = this.extra
                var extraMessage: ExtraMessage? = null
                try {
                    extraMessage = Convert.fromJson(content, object : TypeToken<ExtraMessage>() {}.type)
                } catch (e: Exception) {
                    // an unparseable extra is treated as plain text
                }

                // Both JSON that fails to parse and JSON that parses to null return the raw
                // content.
                if (extraMessage == null) {
                    return this.content
                }
                // Only applies when the extra type is "4" and userName is not empty. For example,
                // content "hi [#${userName}]" with userName "Ann" yields "hi Ann". Other types and
                // empty content fall through to the raw content.
                if (extraMessage.type == "4" && extraMessage.userName?.isNotEmpty() == true) {
                    content = this.content
                    if (!TextUtils.isEmpty(content)) {
                        return content?.replace("[#\${userName}]", extraMessage.userName ?: "") ?: ""
                    }
                }
            }
            return this.content
        }
        is ImageMessage -> return MessageLabels.image.formatString()
        is VoiceMessage -> return MessageLabels.voice.formatString()
        is SightMessage -> return MessageLabels.sight.formatString()
        is ChatMessageMarker -> {
            return summary ?: ""
        }
        else -> return ""
    }
}
