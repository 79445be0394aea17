package app.chat.message

import androidx.room.TypeConverter
import app.user.ResourceRef
import io.common.utils.Convert

/**
 * Room type converter for a user's background (bg: the cover image or video):
 * stored as its JSON text, null as NULL.
 */
class BackgroundConverter {
    @TypeConverter
    fun encode(value: ResourceRef?): String? = value?.let { Convert.toJson(it) }

    @TypeConverter
    fun decode(json: String?): ResourceRef? {
        if (json.isNullOrEmpty()) return null
        return Convert.fromJson(json, ResourceRef::class.java)
    }
}
