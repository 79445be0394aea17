/*
 * Holds five string lists that Gson fills from JSON keys named like the properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * None has a default, so Kotlin callers pass all five.
 */
data class ImMessage(
    @SerializedName("callMsg")
    val callMsg: List<String>,
    @SerializedName("freeCallMsg")
    val freeCallMsg: List<String>,
    @SerializedName("matchMsg")
    val matchMsg: List<String>,
    @SerializedName("freeMatchMsg")
    val freeMatchMsg: List<String>,
    @SerializedName("callingReplay")
    val callingReplay: List<String>
)
