/*
 * Immutable record of sign-in state with a reward list of integers.
 */
package com.star.moki.bean

data class SignInfoBean(
    val continueDay: Int,
    val lastSignInDate: Long,
    val rewardList: List<Int>,
    val signIn: Boolean
)
