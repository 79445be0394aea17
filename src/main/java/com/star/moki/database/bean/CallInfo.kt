package com.star.moki.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Whether the call on a channel has ended, one row per channelName (the CallInfo table of
 * MokiRoomDatabase; CallInfoDao reads and writes it).
 */
@Entity(tableName = "CallInfo")
data class CallInfo(
    @PrimaryKey
    val channelName: String,
    val isEnded: Boolean
)
