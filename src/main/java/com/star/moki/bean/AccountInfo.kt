package com.star.moki.bean

import com.google.gson.annotations.SerializedName
import com.star.moki.bean.keepproguard.FacebookInfo as FbInfo

/**
 * 账户数据
 */
data class AccountInfo(
    // fb数据
    @SerializedName("adAccount")
    val fbInfo: FbInfo? = null
)
