/*
 * Holds one call record read from JSON with Gson: each property is bound to its JSON key by
 * @SerializedName, and media entries are parsed into the nested Resource type.
 */
package com.star.moki.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps those
 * defaults for keys absent from the JSON; the key followStatus fills follow, the only var.
 */
data class CallRecordsBeanV2(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("userId") val userId: String = "",
    @SerializedName("anchorStatus") val anchorStatus: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("birthday") val birthday: Long = 0,
    @SerializedName("callType") val callType: String = "",
    @SerializedName("coin") val coin: Int = 0,
    @SerializedName("country") val country: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("onlineStatus") val onlineStatus: Int = 0,
    @SerializedName("resource") val resource: List<Resource>? = ArrayList(),
    @SerializedName("albums") val albums: List<Resource> = ArrayList(),
    @SerializedName("startTime") val startTime: Long = -1,
    @SerializedName("endTime") val endTime: Long = -1,
    @SerializedName("status") val status: String = "",
    @SerializedName("recommendTime") val recommendTime: Long = -1,
    @SerializedName("userType") val userType: Int = 0,
    @SerializedName("followStatus") var follow: Boolean = false,
) {
    /**
     * One media entry, shared by the resource and albums lists; missing keys fall back to zero or
     * empty strings.
     */
    data class Resource(
        @SerializedName("createTime") val createTime: Long = 0,
        @SerializedName("id") val id: Long = 0,
        @SerializedName("resource") val resource: String = "",
        @SerializedName("type") val type: String = ""
    )
}
