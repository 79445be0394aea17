/*
 * Room queries over the AreaCode table: a sorted listing, single-row lookups by locale or tel, an
 * update, and a delete by tel.
 */
package com.star.moki.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.star.moki.database.bean.AreaCode

@Dao
interface AreaDao {

    /**
     * order = 0 pinyin
     * order = 1 en
     */
    @Query(
        "SELECT * FROM AreaCode " +
                "ORDER BY " +
                "CASE WHEN :order = 1 THEN en END ASC, " +
                "CASE WHEN :order = 0 THEN pinyin END ASC"
    )
    /**
     * Each CASE yields NULL when its branch is off, so only the chosen column orders the rows; any
     * order other than 0 or 1 leaves the rows unsorted.
     */
    fun getArea(order: Int = 1): List<AreaCode>

    @Query("select * from AreaCode where locale = :simplify")
    fun queryAreaBySimplify(simplify: String?):AreaCode?

    @Query("select * from AreaCode where locale = :code")
    fun queryAreaByCode(code: String?): AreaCode?

    @Query("select * from AreaCode where tel=:tel")
    fun getSingleArea(tel: String?): AreaCode?

    @Update
    fun update(info: AreaCode)

    @Query("delete from AreaCode where tel=:tel")
    fun deleteArea(tel:String?)

}
