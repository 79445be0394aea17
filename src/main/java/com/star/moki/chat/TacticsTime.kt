package com.star.moki.chat

/**
 * im时间逻辑封装
 */
data class TacticsTime(val systemTime: Long, val time: Long)
