package io.common.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON text made readable for logs.
 */
object JsonUtils {

    /**
     * The text trimmed, or "{}" for blank text.
     */
    @JvmStatic
    fun prepareJson(text: String): String = text.trim().ifEmpty { "{}" }

    /**
     * The JSON object or array indented by 2 spaces; text that does not parse comes back as it is.
     */
    @JvmStatic
    fun formatJson(json: String): String = try {
        if (json.startsWith("[")) JSONArray(json).toString(2) else JSONObject(json).toString(2)
    } catch (e: Exception) {
        json
    }
}
