/*
 * Gson payload of a balance, remaining seconds from "left_second" and a channel; @Keep stops
 * shrinking from renaming or removing it.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SystemCommandInsufficientBalance(
    @SerializedName("balance") val balance: Int,
    @SerializedName("left_second") val second: Double,
    @SerializedName("channel") val channel: String
)
