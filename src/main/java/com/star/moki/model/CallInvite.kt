package com.star.moki.model

import androidx.annotation.Keep

/**
 * 通话邀请
 */
@Keep
data class CallInvite(
    val channelId: String?,
    val callType: String?,
    val endType: String? = null,
)
