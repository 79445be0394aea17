package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 拒接json
 */
@Keep
data class CallHangUpEvent(
    @SerializedName("uid") val uid: Int,
    @SerializedName("channel") val channel: String,
)
