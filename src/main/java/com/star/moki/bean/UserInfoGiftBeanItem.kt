/*
 * Immutable pair of a count and a thumbnail string.
 */
package com.star.moki.bean

data class UserInfoGiftBeanItem(
    val countNum: Int,
    val thumbnail: String
)
