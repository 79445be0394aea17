/*
 * Holds one user's profile fields as an immutable data class with value equality and copy().
 */
package com.star.moki.bean

data class SayHiTargetUserBean(
    val avatar: String,
    val birthday: Long,
    val enabled: String,
    val gender: String,
    val name: String,
    val onlineStatus: Int,
    val userId: String,
    val userNo: String,
    val country:String,
    val langCode:String
)
