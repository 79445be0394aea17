/*
 * Room access to user_filter rows: insert replaces on conflict, and delete removes by the entity's
 * primary key. getData finds one row matching uid, timeDay, anchorUid and freeCall together, and
 * resumes with null when none matches.
 */
package com.star.moki.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;

import com.star.moki.database.bean.UserFilter;

import kotlin.coroutines.Continuation;

@Dao
public interface UserFakeCallDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(UserFilter message, Continuation<? super Unit> continuation);

    @Query("select * from user_filter where uid=:uid and timeDay=:timeDay and anchorUid=:anchorUid and freeCall =:freeCall limit 1")
    Object getData(String uid, String timeDay, String anchorUid, boolean freeCall, Continuation<? super UserFilter> continuation);

    @Delete
    Object delete(UserFilter message, Continuation<? super Unit> continuation);
}
