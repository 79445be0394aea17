package io.common.ext

import com.google.gson.reflect.TypeToken
import io.common.utils.Convert

/**
 * Parses this JSON into T, generic arguments included.
 */
inline fun <reified T> String.toObject(): T = Convert.fromJson(this, object : TypeToken<T>() {}.type)
