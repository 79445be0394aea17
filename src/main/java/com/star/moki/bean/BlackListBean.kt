package com.star.moki.bean

/**
 * 黑名单数据实体类
 */
data class BlackListBean(
    val avatar: String,
    val birthday: Long,
    val country: String,
    val gender: String,
    val name: String,
    val userId: Int,
    val userNo: String
)
