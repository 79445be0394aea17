package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 结束通话json
 */
@Keep
data class CallEndEvent(
    @SerializedName("channel") val channel: String,
    @SerializedName("duration") val duration: String

)
