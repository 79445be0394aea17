/*
 * Gson model for a translation result, with translated and source text both defaulting to empty
 * strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Translate(
    @SerializedName("translatedText")
    val translatedText: String? = "",
    @SerializedName("sourceText")
    val sourceText: String? = ""
)
