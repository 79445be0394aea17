/*
 * Groups an optional list of gifts under a type name from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GiftsType(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("gifts")
    var gifts: List<Gift>? = null
)
