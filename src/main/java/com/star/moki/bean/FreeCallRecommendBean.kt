/*
 * Immutable profile record with media lists and follow state, marked Serializable so whole
 * instances can go through Java serialization; the ListBg entries are Serializable too.
 */
package com.star.moki.bean

import java.io.Serializable

/**
 * Every property is non-null with no default, so callers must supply all nineteen values.
 */
data class FreeCallRecommendBean(
    val anchorStatus: String,
    val avatar: String,
    val birthday: Long,
    val enabled: String,
    val freeCallTimes: Int,
    val gender: String,
    val name: String,
    val onlineStatus: Int,
    val price: Int,
    val userId: String,
    val userNo: String,
    val langCode: String,
    val createTime: Long,
    val country: String,
    val type: Int,
    val isFree:Boolean,
    val videos: List<Video>,
    val listBg: List<ListBg>,
    val followStatus: Boolean
) : Serializable {
}
