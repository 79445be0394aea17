/*
 * Models one check-in record as Gson reads it: type, cover image URL, coin amount and status.
 * equals compares all four fields, and hashCode folds them in the same order with multiplier 31,
 * so equal records hash alike.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CheckInRecords(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("coverUrl")
    val coverUrl: String,
    @SerializedName("coin")
    val coin: Int = 0,
    @SerializedName("status")
    val status: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckInRecords) return false

        if (type != other.type) return false
        if (coverUrl != other.coverUrl) return false
        if (coin != other.coin) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value, so type 2 starts result at 2 before coverUrl is folded
        // in.
        var result = type.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + coin.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckInRecords(type=$type, coverUrl=$coverUrl, coin=$coin, status=$status)"
    }
}
