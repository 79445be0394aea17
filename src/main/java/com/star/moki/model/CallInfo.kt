/*
 * Holds one call's details as a Gson-mapped, Serializable model with a default for each field;
 * derived checks report whether the call is free by video or has free time, and aliases expose
 * those checks and the auto-call flag under other names.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CallInfo(
    @SerializedName("userId") var userId: String? = "",
    @SerializedName("transferId") var transferId: String? = "",
    @SerializedName("video") var video: String? = "",
    @SerializedName("caller") var caller: Caller? = null,
    @SerializedName("isAutoCall") var isAutoCall: Boolean = false,
    @SerializedName("channelId") var channelId: String? = null,
    @SerializedName("userToken") var token: String? = null,
    @SerializedName("waitTime") var waitTime: Int = 30000,
    @SerializedName("price") var price: Int = 0,//费用
    @SerializedName("userCoin") var userCoin: Int = 0,//用户金币
    @SerializedName("freeTime") var freeTime: Int = 0,
    @SerializedName("time") var time: Int = Integer.MAX_VALUE,//连麦时间
    @SerializedName("guideDimTime") var unlockTime: Int = 15,//解锁时间

    ) : Serializable {
    /**
     * True only when video is non-null and not empty; a null video gives false.
     */
    fun isFreeCall()=(video?.isNotEmpty() ?: false)

    /**
     * Default freeTime of 0, or any negative value, gives false.
     */
    fun isFreeTime()= freeTime>0

    /*
     * The same checks and flag, under the names other callers read.
     */
    val isFreeCall: Boolean
        /**
         * The JVM name keeps this getter from clashing with the isFreeCall() function's signature.
         */
        @JvmName("isFreeCallValue") get() = isFreeCall()

    val isFreeTime: Boolean
        @JvmName("isFreeTimeValue") get() = isFreeTime()

    var autoCall: Boolean
        get() = isAutoCall
        /**
         * Writes through to isAutoCall, so both names share one flag.
         */
        @JvmName("autoCallValue") set(value) {
            isAutoCall = value
        }
}
