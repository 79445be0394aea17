/*
 * Holds a user id and an integer online status from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserOnlineStatus(
    @SerializedName("userId")
    var userId: String,
    @SerializedName("onlineStatus")
    var onlineStatus: Int
)
