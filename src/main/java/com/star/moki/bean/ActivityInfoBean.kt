package com.star.moki.bean

/**
 * 活动数据实体类
 */
data class ActivityInfoBean(
    val activityNo: String,
    val costCoin: String,
    val coverImg: String,
    val name: String,
    val prizeList: List<PrizeList>,
    val remark: String
)
