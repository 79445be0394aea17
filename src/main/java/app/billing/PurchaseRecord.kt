/*
 * Keeps the purchase fields needed later; equality and hashing use orderId alone.
 */
package app.billing

class PurchaseRecord(
    val orderId: String?,
    val productId: String,
    val originalJson: String,
    val signature: String,
    val purchaseTime: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Records with equal order ids are equal whatever their other fields, and two null order
        // ids also match.
        if (other == null || javaClass != other.javaClass) return false
        val other1 = other as PurchaseRecord
        return orderId == other1.orderId
    }

    override fun hashCode(): Int {
        return orderId?.hashCode() ?: 0
    }
}
