package com.star.moki.database.bean

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import io.common.utils.Convert

/**
 * Stores a list of strings as one JSON array text column.
 */
class ListStringConvert {
    @TypeConverter
    fun encode(list: List<String>?): String? = list?.let { Convert.toJson(it) }

    @TypeConverter
    fun decode(json: String?): List<String>? {
        if (json.isNullOrEmpty()) return null
        return Convert.fromJson(json, object : TypeToken<List<String>>() {}.type)
    }
}
