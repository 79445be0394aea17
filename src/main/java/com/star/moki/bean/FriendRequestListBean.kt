/*
 * Paged list result; records defaults to null and holds untyped elements.
 */
package com.star.moki.bean

data class FriendRequestListBean(
    val pageNo: Int,
    val  pageSize: Int,
    val pages: Int,
    val records: List<Any>? = null,
    val total:Int
)
