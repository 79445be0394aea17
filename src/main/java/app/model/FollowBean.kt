package app.model

import com.google.gson.annotations.SerializedName

/**
 * One user of the follow or fans list (GET app/s-user/appreciate/list).
 */
data class FollowBean(
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null
)
