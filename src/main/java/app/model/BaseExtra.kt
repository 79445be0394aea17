/*
 * Gson model holding a single type string, which defaults to empty.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BaseExtra(
    @SerializedName("type") var type: String = ""
)
