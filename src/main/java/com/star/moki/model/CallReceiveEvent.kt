package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 接听json
 */
@Keep
data class CallReceiveEvent(
    @SerializedName("uid") val uid: Int,
)
