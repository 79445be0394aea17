/*
 * Envelope for an IM command: an event type, a payload of type T and ts.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Parse with a TypeToken that names T, because erasure hides T from Gson.
 */
@Keep
data class IMCommandResponse<T>(
    @SerializedName("eventType") val eventType: Int,
    @SerializedName("data") var data: T,
    @SerializedName("ts") val ts: Long,
)
