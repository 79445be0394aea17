package io.message.chat.db.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import io.common.utils.Convert

/**
 * Stores a message's expansion (string keys and values) as one JSON object text, null as NULL.
 */
class MessageExpansionConverter {

    @TypeConverter
    fun serialize(expansion: Map<String, String>?): String? = expansion?.let { Convert.toJson(it) }

    @TypeConverter
    fun revertExpansion(value: String?): Map<String, String>? {
        if (value.isNullOrEmpty()) return null
        return try {
            Convert.fromJson(value, object : TypeToken<HashMap<String, String>>() {}.type)
        } catch (e: Exception) {
            // an unparseable expansion reads as none
            null
        }
    }

    /** The same two conversions, under the name the chat DAO calls. */
    fun convert(expansion: Map<String, String>?): String? = serialize(expansion)

    fun convert(value: String?): Map<String, String>? = revertExpansion(value)
}
