/*
 * Carries one anchor's uid, nickname, avatar and price, read from JSON by Gson; it is Serializable
 * so it can travel inside serialized events.
 */
package com.star.moki.model

import java.io.Serializable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MatchAnchor(
    @JsonKey("uid")
    val uid: Int,
    @JsonKey("nickname")
    val nickname: String?,
    @JsonKey("avatar")
    val avatar: String?,
    @JsonKey("price")
    val price: Int,
) : Serializable {

    /**
     * A null nickname or avatar prints as the text null.
     */
    override fun toString(): String =
        "MatchAnchor: uid:$uid nickname:$nickname avatar:$avatar price:$price"
}
