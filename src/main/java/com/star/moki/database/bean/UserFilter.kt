/*
 * Room row holding a freeCall flag, keyed by the uid, anchorUid and timeDay combination.
 */
package com.star.moki.database.bean

import androidx.room.Entity

@Entity(tableName = "user_filter", primaryKeys = ["uid", "anchorUid", "timeDay"])
data class UserFilter(
    val uid: String,
    val anchorUid: String,
    val timeDay: String,
    val freeCall: Boolean
){

}
