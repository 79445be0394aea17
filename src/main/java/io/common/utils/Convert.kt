package io.common.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to and from objects, through one shared Gson.
 */
object Convert {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
