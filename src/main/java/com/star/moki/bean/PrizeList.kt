package com.star.moki.bean

/**
 * 活动奖品 (one prize of ActivityInfoBean.prizeList). No caller reads a field of it, so it declares
 * none.
 */
class PrizeList
