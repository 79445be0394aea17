package com.star.moki.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface CallInfoDao {

    /**
     * Saving a channel again replaces its flag.
     */
    @Query("INSERT OR REPLACE INTO `CallInfo` (`channelName`,`isEnded`) VALUES (:channelName,:isEnded)")
    fun saveCall(channelName: String, isEnded: Boolean)

    /**
     * False for a channel that was never saved.
     */
    @Query("select isEnded from CallInfo where channelName=:channelName")
    fun getCallStatus(channelName: String): Boolean

    @Query("select isEnded from CallInfo where channelName=:channelName")
    fun getCallStatusLiveData(channelName: String): LiveData<Boolean?>
}
