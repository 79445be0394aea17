/*
 * Nickname and avatar of the user paired with a gift in SystemCommandGift.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ReceiveGiftUser(
    @JsonKey("nickname")
    val nickname: String,
    @JsonKey("avatar")
    val avatar: String
)
