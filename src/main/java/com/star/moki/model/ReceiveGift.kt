/*
 * Gift name, Float units, and image and SVGA URLs, with the URL properties named exactly as their
 * JSON keys.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class ReceiveGift(
    @JsonKey("name")
    val name: String,
    @JsonKey("units")
    val units: Float,
    @JsonKey("img_url")
    val img_url: String,
    @JsonKey("svga_url")
    val svga_url: String
)
