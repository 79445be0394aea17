package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 同意连麦json
 */
@Keep
data class CallAgreeEvent(
    @SerializedName("uid") val uid: Int,
)
