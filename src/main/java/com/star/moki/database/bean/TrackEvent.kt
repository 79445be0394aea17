package com.star.moki.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored analytics event waiting for upload, keyed by uuid. eventWeight orders the upload
 * (lowest first); jsonData is the body sent. The anchor fields are filled in from the anchor's
 * profile before upload when anchorId is set.
 */
@Entity(tableName = "s_track_event")
data class TrackEvent(
    @PrimaryKey
    val uuid: String,
    val action: String,
    val eventWeight: Int,
    var jsonData: String,
    val eventTime: Long,
    var updateTime: Long,
    val anchorId: String?,
    var anchorType: Int?,
    var levelP: Int?,
    var levelLV: Int?
)
