/*
 * Matched-anchor event read from JSON with free time, price, channel and token, plus the anchor
 * nested under user_info.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MatchAnchorEvent(
    @JsonKey("free_time")
    val freeTime: Int,
    @JsonKey("price")
    val price: Int,
    @JsonKey("channel")
    val channel: String,
    @JsonKey("token")
    val token: String,
    @JsonKey("user_info")
    val anchor: MatchAnchor
) {

    /**
     * Leaves out channel and token.
     */
    override fun toString(): String =
        "MatchAnchorEvent:freeTime:$freeTime price:$price anchor:$anchor"
}
