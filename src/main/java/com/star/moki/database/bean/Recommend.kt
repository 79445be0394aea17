package com.star.moki.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When a user was last recommended, and whether they were called (the Recommend table of
 * RecommendDatabase).
 */
@Entity(tableName = "Recommend")
data class Recommend(
    @PrimaryKey
    val userId: String,
    val time: Long,
    val isCalled: Boolean
)
