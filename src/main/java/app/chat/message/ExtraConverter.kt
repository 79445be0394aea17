package app.chat.message

import androidx.room.TypeConverter
import com.star.moki.database.bean.Extra
import io.common.utils.Convert

/**
 * Room type converter for a user's extraJson object:
 * stored as its JSON text, null as NULL; a NULL column reads back as an empty Extra.
 */
class ExtraConverter {
    @TypeConverter
    fun encode(value: Extra?): String? = value?.let { Convert.toJson(it) }

    @TypeConverter
    fun decode(json: String?): Extra {
        if (json.isNullOrEmpty()) return Extra()
        return Convert.fromJson(json, Extra::class.java) ?: Extra()
    }
}
