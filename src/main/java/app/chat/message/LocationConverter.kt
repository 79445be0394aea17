package app.chat.message

import androidx.room.TypeConverter
import app.model.LocationBean
import io.common.utils.Convert

/**
 * Room type converter for a user's location:
 * stored as its JSON text, null as NULL.
 */
class LocationConverter {
    @TypeConverter
    fun encode(value: LocationBean?): String? = value?.let { Convert.toJson(it) }

    @TypeConverter
    fun decode(json: String?): LocationBean? {
        if (json.isNullOrEmpty()) return null
        return Convert.fromJson(json, LocationBean::class.java)
    }
}
