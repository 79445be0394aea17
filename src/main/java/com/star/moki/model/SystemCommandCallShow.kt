/*
 * Call-show command read from JSON with user info, token, channel and a balance that arrives as a
 * String, unlike MatchRobotEvent's Int.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class SystemCommandCallShow(
    @JsonKey("user_info")
    val userInfo: CallShowUserInfo,
    @JsonKey("token")
    val token: String,
    @JsonKey("channel")
    val channel: String,
    @JsonKey("balance")
    val balance: String
)
