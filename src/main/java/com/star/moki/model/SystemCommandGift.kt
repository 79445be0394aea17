/*
 * Gift command pairing a ReceiveGift under gift with its ReceiveGiftUser under user.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class SystemCommandGift(
    @JsonKey("gift")
    val gift: ReceiveGift,
    @JsonKey("user")
    val user: ReceiveGiftUser
)
