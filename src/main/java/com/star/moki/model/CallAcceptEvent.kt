package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 接通json
 */
@Keep
data class CallAcceptEvent(
    @SerializedName("channel") val channel: String,
    @SerializedName("anchor") val anchor: Int,
)
