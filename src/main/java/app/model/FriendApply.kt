/*
 * Gson model for a single result string, which stays "0" unless the JSON sets it.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FriendApply(
    @SerializedName("result")
    var result: String = "0"
)
