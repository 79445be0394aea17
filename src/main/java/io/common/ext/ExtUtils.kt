/*
 * Null-tolerant text and collection checks, JSON conversion through Convert and a resource URI
 * builder. Each is a top-level function, with a static copy in ExtUtils. The JSON readers return
 * null on failure instead of throwing.
 */
package io.common.ext

import android.content.ContentResolver
import com.blankj.utilcode.util.Utils
import io.common.utils.Convert
import java.lang.reflect.Type

fun isNotEmpty(content: String?): Boolean = content?.isNotEmpty() == true

/**
 * True even for an empty string; only null gives false.
 */
fun isNotNull(content: String?): Boolean = content != null

/**
 * Null, empty and whitespace-only text all give false.
 */
fun isNotBlank(content: String?): Boolean = content?.isNotBlank() == true

fun isNotEmptyCollection(content: Collection<*>?): Boolean = content?.isNotEmpty() == true

/** Extension form of isNotEmptyCollection. */
@JvmName("isNotEmptyCollectionOf")
fun Collection<*>?.isNotEmptyCollection(): Boolean = isNotEmptyCollection(this)

/**
 * Tabs are removed as well as line breaks: "a", tab, "b", CR, LF becomes "ab".
 */
fun String.stripLineBreaks():String {
    return Regex("[\\t\\n\\r]").replace(this, "")
}

/**
 * Null becomes an empty string, not the text null.
 */
fun Any?.toJson(): String {
    if (this != null) {
        return Convert.toJson(this)
    }
    return ""
}

/**
 * Any Exception from Convert, such as one from malformed JSON, becomes null, so null also means
 * failure.
 */
fun String.fromJson(clazz: Class<*>): Any? {
    return try {
        Convert.fromJson(this, clazz)
    } catch (e: Exception) {
        null
    }
}

fun String.fromJsonType(type: Type?): Any? {
    if (type == null) {
        return null
    }
    return try {
        Convert.fromJson(this, type)
    } catch (e: Exception) {
        null
    }
}

fun getResourceUri(resId: Int): String =
    "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${Utils.getApp().packageName}/$resId"

/**
 * The same helpers called as ExtUtils.xxx(...), the form most callers (and Java) use.
 */
object ExtUtils {
    @JvmStatic
    fun isNotEmpty(content: String?): Boolean = io.common.ext.isNotEmpty(content)

    @JvmStatic
    fun isNotBlank(content: String?): Boolean = io.common.ext.isNotBlank(content)

    @JvmStatic
    fun isNotEmptyCollection(content: Collection<*>?): Boolean = io.common.ext.isNotEmptyCollection(content)

    @JvmStatic
    fun stripLineBreaks(content: String): String = content.stripLineBreaks()

    @JvmStatic
    fun toJson(content: Any?): String = content.toJson()

    @JvmStatic
    fun fromJson(content: String, clazz: Class<*>): Any? = content.fromJson(clazz)

    @JvmStatic
    fun fromJsonType(content: String, type: Type?): Any? = content.fromJsonType(type)

    @JvmStatic
    fun getResourceUri(resId: Int): String = io.common.ext.getResourceUri(resId)
}
