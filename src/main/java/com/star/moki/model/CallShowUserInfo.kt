/*
 * Holds one user's call-show profile as parsed by Gson, with each field bound to the JSON key
 * named in its annotation.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without a constructor because no parameter has a default, so a missing
 * key leaves its field null or 0.
 */
@Keep
data class CallShowUserInfo(
    @SerializedName("nickname") val nickname: String,
    @SerializedName("sex") val sex: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("introduce") val introduce: String,
    @SerializedName("age") val age: Int,
    @SerializedName("uid") val uid: Int,
)
