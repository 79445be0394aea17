package com.star.moki.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A Google Play purchase kept until the server has verified it (the PayOrder table of
 * PayOrderDatabase): the order number, when it was stored, the store's signature and signed data,
 * the product and the order source.
 */
@Entity(tableName = "PayOrder")
data class PayOrder(
    @PrimaryKey
    val orderId: String,
    val time: Long,
    val signature: String,
    val signedData: String,
    val productId: String,
    val source: Int = 0
)
