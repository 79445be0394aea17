/*
 * Holds a check-in response as Gson reads it: the hadSignIn flag and a nullable list of
 * CheckInRecords. Equality and hashing cover both fields in the same order.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CheckInData(
    @SerializedName("hadSignIn")
    val hadSignIn: Boolean = false,
    @SerializedName("records")
    val records: List<CheckInRecords>?
) {
    /** hadSignIn, read as its callers name it. */
    val isHadSignIn: Boolean
        get() = hadSignIn

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckInData) return false

        if (hadSignIn != other.hadSignIn) return false
        if (records != other.records) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hadSignIn.hashCode()
        // A null records list adds 0, so a false flag with null records hashes to 31 * 1237 =
        // 38347.
        result = 31 * result + records.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckInData(hadSignIn=$hadSignIn, records=$records)"
    }
}
