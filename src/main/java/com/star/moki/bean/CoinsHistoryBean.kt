package com.star.moki.bean

/**
 * 金币明细
 */
data class CoinsHistoryBean(
    val pageNo: Int,
    val pageSize: Int,
    val pages: Int,
    val records: ArrayList<CoinsRecord>,
    val total: Int
)
