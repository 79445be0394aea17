package com.star.moki.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached translation, keyed by the original text (the TranslateInfo table of MokiRoomDatabase).
 */
@Entity(tableName = "TranslateInfo")
class TranslateInfo {
    @PrimaryKey
    var original: String = ""

    var translate: String = ""
}
