/*
 * Immutable match outcome holding success, balance and freeMatchTimes read from JSON by Gson.
 * Equality compares all three fields, and hashCode folds the same fields, so equal results hash
 * alike. The getters expose balance and freeMatchTimes; success is read only by equals, hashCode
 * and toString.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class MatchResult {

    @SerializedName("success")
    private final boolean success;
    @SerializedName("balance")
    private final int balance;
    @SerializedName("freeMatchTimes")
    private final int freeMatchTimes;


    public MatchResult(boolean success, int balance, int freeMatchTimes) {
        this.success = success;
        this.balance = balance;
        this.freeMatchTimes = freeMatchTimes;
    }

    public final int getBalance() {
        return balance;
    }

    public final int getFreeMatchTimes() {
        return freeMatchTimes;
    }

    /**
     * Returns true if the [other] object is "equal to" this object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // instanceof is false for null, so comparing with null returns false without a cast.
        if (!(other instanceof MatchResult)) return false;
        MatchResult that = (MatchResult) other;
        if (success != that.success) return false;
        if (balance != that.balance) return false;
        if (freeMatchTimes != that.freeMatchTimes) return false;
        return true;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Example with success=false, balance=10 and freeMatchTimes=3: Boolean.hashCode(false) is
        // 1237, 1237*31+10 is 38357, and 38357*31+3 is 1189070.
        int result = Boolean.hashCode(success);
        result = 31 * result + Integer.hashCode(balance);
        result = 31 * result + Integer.hashCode(freeMatchTimes);
        return result;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        return "MatchResult(success=" + success + ", balance=" + balance + ", freeMatchTimes=" + freeMatchTimes + ')';
    }
}
