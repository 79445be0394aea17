/*
 * Room access to the payorder table through suspend functions. Inserting replaces a row with the
 * same key, and deleting goes by orderId. Reads return either the newest order by time or the row
 * count.
 */
package com.star.moki.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import kotlin.Unit;

import com.star.moki.database.bean.PayOrder;

import kotlin.coroutines.Continuation;

@Dao
public interface PayOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertOrder(PayOrder order, Continuation<? super Unit> continuation);

    @Query("delete from payorder where `orderId`=:orderId")
    Object deletePayOrder(String orderId, Continuation<? super Unit> continuation);

    @Query("select * from payorder  order by time DESC limit 1")
    Object getLastPayOrder(Continuation<? super PayOrder> continuation);

    @Query(value = "select count() from payorder")
    Object getPayOrders(Continuation<? super Integer> continuation);
}
