/*
 * Exit event naming a channel, which may be null, and the anchor read from the nested user_info
 * object.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class MatchAnchorExitEvent(
    @JsonKey("channel")
    val channel: String?,
    @JsonKey("user_info")
    val anchor: MatchAnchor
) {

    override fun toString(): String =
        "MatchAnchorExitEvent: channel:$channel anchor:$anchor"
}
