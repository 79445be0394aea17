package com.star.moki.bean

import k9.c_2

/**
 * Every field has a default, so a record can be built with no arguments; id and the time fields
 * default to -1, not 0. Only follow is var.
 */
data class CallRecordsBeanV2(
    @c_2("id") val id: Int = -1,
    @c_2("userId") val userId: String = "",
    @c_2("anchorStatus") val anchorStatus: String = "",
    @c_2("avatar") val avatar: String = "",
    @c_2("birthday") val birthday: Long = 0,
    @c_2("callType") val callType: String = "",
    @c_2("coin") val coin: Int = 0,
    @c_2("country") val country: String = "",
    @c_2("gender") val gender: String = "",
    @c_2("name") val name: String = "",
    @c_2("onlineStatus") val onlineStatus: Int = 0,
    @c_2("resource") val resource: List<Resource>? = ArrayList(),
    @c_2("albums") val albums: List<Resource> = ArrayList(),
    @c_2("startTime") val startTime: Long = -1,
    @c_2("endTime") val endTime: Long = -1,
    @c_2("status") val status: String = "",
    @c_2("recommendTime") val recommendTime: Long = -1,
    @c_2("userType") val userType: Int = 0,
    @c_2("followStatus") var follow: Boolean = false,
) {
    /**
     * Used by both resource and albums; only resource may be null.
     */
    data class Resource(
        @c_2("createTime") val createTime: Long = 0,
        @c_2("id") val id: Long = 0,
        @c_2("resource") val resource: String = "",
        @c_2("type") val type: String = ""
    )
}
