package com.star.moki.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.star.moki.database.bean.TranslateInfo

@Dao
interface TranslateInfoDao {

    @Query("select * from TranslateInfo where original=:original")
    fun getTranslate(original: String): TranslateInfo?

    /**
     * A later translation of the same text replaces the stored one.
     */
    @Query("INSERT OR REPLACE INTO `TranslateInfo` (`original`,`translate`) VALUES (:original,:translate)")
    fun saveTranslate(original: String, translate: String)
}
