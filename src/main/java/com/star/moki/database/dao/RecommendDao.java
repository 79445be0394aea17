/*
 * Room access to Recommend rows by userId; insert replaces conflicts and resumes with the row id,
 * while the time update touches every row with that userId.
 */
package com.star.moki.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;

import com.star.moki.database.bean.Recommend;

import kotlin.coroutines.Continuation;

@Dao
public interface RecommendDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMessage(Recommend recommend, Continuation<? super Long> continuation);

    @Query("UPDATE Recommend SET time = :time WHERE userId = :userId")
    Object updateRecommendTime(String userId, long time, Continuation<? super Unit> continuation);

    /**
     * Blocking rather than suspend, so Room runs it on the caller's thread.
     */
    @Query("select * from Recommend where userId = :userId")
    Recommend queryRecommend(String userId);
}
