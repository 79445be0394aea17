/*
 * Holds one chat line in a call with optional translation, parsed from JSON; isSound is the string
 * "0" unless set.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CallChat(
    @SerializedName("isSound")
    var isSound: String? = "0",
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("head")
    var head: String? = null,
    @SerializedName("translateText")
    var translateText: String? = null
)
