package com.star.moki.bean

/**
 * 金币明细的一条记录 (one row of GET app/s-order/coin/page): the record type code, the signed
 * amount ("-20" for a debit) and when it happened, in epoch milliseconds.
 */
data class CoinsRecord(
    val type: Int,
    val num: String,
    val createTime: Long
)
