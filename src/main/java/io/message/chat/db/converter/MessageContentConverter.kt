/*
 * Room type converter that stores message content as JSON and rebuilds it. serialize tags the JSON
 * with the class's MessageTag value under "objName". revertContent reads that key back, asks
 * MessageTypeRegistry for the matching class and parses into it, falling back to a generic parse.
 */
package io.message.chat.db.converter

import androidx.room.TypeConverter
import app.im.message.MessageTypeRegistry
import com.google.gson.reflect.TypeToken
import io.common.ext.fromJson
import io.common.ext.toJson
import io.common.utils.Convert
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

class MessageContentConverter {

    @TypeConverter
    fun serialize(keyStore: MessageContent?): String {
        if (keyStore == null) {
            return ""
        }
        val tag = keyStore.javaClass.getAnnotation(MessageTag::class.java)
        try {
            if (tag != null) {
                val json: JSONObject = JSONObject(keyStore.toJson()).apply {
                    put("objName", tag.value)
                }
                return json.toString()
            }
        } catch (e : Throwable) {
            e.printStackTrace()
        }
        // Reached when the class has no tag or when building the tagged JSON threw, so the stored
        // JSON lacks "objName".
        return keyStore.toJson()
    }

    @TypeConverter
    fun revertContent(value: String?): MessageContent? {
        try {
            if (value != null) {
                val json = JSONObject(value)
                val tag = json.optString("objName")
                val type = MessageTypeRegistry.getInstance().findClass(tag)
                if (type != null) {
                    return value.fromJson(type) as MessageContent?
                }
            }
        } catch (e : Throwable) {
            e.printStackTrace()
        }
        // Used when the value is null, has no registered tag, or the typed parse threw; a parse
        // exception here yields null.
        var content: MessageContent? = null
        if (value != null) {
            try {
                content = Convert.fromJson(value, object : TypeToken<MessageContent>() {}.type)
            } catch (e: Exception) {
                // unparseable content yields null
            }
        }
        return content
    }

    /** The same two conversions, under the name the chat DAO and paging sources call. */
    fun convert(content: MessageContent?): String = serialize(content)

    fun convert(value: String?): MessageContent? = revertContent(value)
}
