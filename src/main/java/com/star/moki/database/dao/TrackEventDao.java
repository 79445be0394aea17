/*
 * Room queue of tracking events in s_track_event. Events are inserted singly or as lists with
 * replace-on-conflict, read back in batches, and deleted by entity, by list or by uuid.
 */
package com.star.moki.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import kotlin.Unit;

import com.star.moki.database.bean.TrackEvent;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.List;

@Dao
public interface TrackEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(TrackEvent trackEvent, Continuation<? super Unit> cont);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert2(List<TrackEvent> trackEvents, Continuation<? super Unit> cont);

    @Delete
    @Transaction
    Object deleteList(Collection<TrackEvent> trackEvents, Continuation<? super Unit> cont);

    @Delete
    Object delete(TrackEvent trackEvent, Continuation<? super Unit> cont);

    @Transaction
    @Query("delete from s_track_event where uuid = :id")
    Object delete(String id, Continuation<? super Unit> cont);

    /**
     * Lowest eventWeight comes first, with ties broken by oldest updateTime; count caps the batch,
     * e.g. count 20 returns at most 20 rows.
     */
    @Query("select * from s_track_event order by eventWeight asc,updateTime asc " + " limit :count")
    Object query(int count, Continuation<? super List<TrackEvent>> cont);
}
