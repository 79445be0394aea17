/*
 * Robot match event read from JSON: free time, channel, a video URL taken from the video key,
 * price, balance and the nested anchor.
 */
package com.star.moki.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Java serialization of this class works only because the nested MatchAnchor is Serializable too.
 */
@Keep
data class MatchRobotEvent(
    @JsonKey("free_time")
    val freeTime: Int,
    @JsonKey("channel")
    val channel: String?,
    @JsonKey("video")
    val videoUrl: String?,
    @JsonKey("price")
    val price: Int,
    @JsonKey("balance")
    val balance: Int,
    @JsonKey("user_info")
    val anchor: MatchAnchor
) : Serializable {

    override fun toString(): String =
        "MatchRobotEvent:freeTime:$freeTime channel:$channel video:$videoUrl price:$price balance:$balance anchor:$anchor"
}
