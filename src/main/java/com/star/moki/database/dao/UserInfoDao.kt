/*
 * Room DAO declarations for cached user profiles, each row keyed by id plus an ownerId that
 * combines the signed-in user's id with the profile id. Lookups and updates match both columns, so
 * callers usually pass only the profile id and keep the default ownerId. Suspend methods return
 * one-off values; LiveData variants emit again when the table changes.
 */
package com.star.moki.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.star.moki.database.bean.UserInfo
import app.user.UserSession

@Dao
interface UserInfoDao {

    /**
     * The default ownerId is built at each call: signed-in user 42 and id 7 give "42to7", while a
     * null id gives "42tonull".
     */
    @Query("select * from UserInfo where id=:id and ownerId=:ownerId")
    suspend fun getUser(id: Int?=0,ownerId: String = "${UserSession.getUserId()}to$id"): UserInfo?

    @Query("select * from UserInfo where id=:id and ownerId=:ownerId")
    fun getUserLiveData(id: Int?=0,ownerId: String = "${UserSession.getUserId()}to$id"): LiveData<UserInfo?>

    /**
     * Unlike the other queries, this reads every row regardless of ownerId.
     */
    @Query("select * from UserInfo")
    fun getUserAll(): LiveData<MutableList<UserInfo>>

    /**
     * REPLACE overwrites a row with the same primary key; the returned Long is the inserted row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(bean: UserInfo?):Long


    @Query("select lastChannelId from UserInfo where id=:userId and ownerId=:ownerId")
    suspend fun queryUserLastChannelSync(userId: Int?=0,ownerId: String = "${UserSession.getUserId()}to$userId"): String?


    @Query("update UserInfo set lastChannelId=:lastChannelId where id=:id and ownerId=:ownerId")
    suspend fun updateLastChannel(id: Int?=0,lastChannelId:String?=null,ownerId: String = "${UserSession.getUserId()}to$id")

    /**
     * Both columns are written together, so omitting follow or fansNum resets them to false and 0.
     */
    @Query("update UserInfo set follow=:follow,fansNum=:fansNum where id=:id and ownerId=:ownerId")
    suspend fun updateFollow(id: Int?=0,follow:Boolean = false,fansNum:Int=0,ownerId: String = "${UserSession.getUserId()}to$id")


    @Query("update UserInfo set friend=:friendShip where id=:id and ownerId=:ownerId")
    suspend fun updateFriendShip(id: Int?=0,friendShip:String?="0",ownerId: String = "${UserSession.getUserId()}to$id")


    @Query("select friend from UserInfo where id=:userId and ownerId=:ownerId")
    suspend fun queryUserFriendSync(userId: Int?=0,ownerId: String = "${UserSession.getUserId()}to$userId"): String?

    @Query("select friend from UserInfo where id=:userId and ownerId=:ownerId")
    fun queryUserFriendShipLiveData(userId: Int?=0,ownerId: String = "${UserSession.getUserId()}to$userId"): LiveData<String?>

    @Query("select follow from UserInfo where id=:userId and ownerId=:ownerId")
    suspend fun queryUserFollowSync(userId: Int?=0,ownerId: String = "${UserSession.getUserId()}to$userId"): Boolean

    @Query("select follow from UserInfo where id=:userId and ownerId=:ownerId")
    fun queryUserFollowLiveData(userId: Int?=0,ownerId: String = "${UserSession.getUserId()}to$userId"): LiveData<Boolean?>

    /**
     * Here the ownerId default is built from the String targetId, and imState is read as a
     * Boolean.
     */
    @Query("select imState from UserInfo where id=:targetId and ownerId=:ownerId")
    suspend fun hasRelation(targetId:String,ownerId: String = "${UserSession.getUserId()}to${targetId}"): Boolean?

}
