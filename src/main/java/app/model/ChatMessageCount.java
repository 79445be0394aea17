/*
 * Immutable result holding success, sendNum and balance read from JSON by Gson. Equality is by
 * value across all three fields, and hashCode folds the same three fields, so equal instances hash
 * alike. Getters expose balance and success; sendNum appears only in equality, hashing and
 * toString.
 */
package app.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 1)
public final class ChatMessageCount {

    @SerializedName("success")
    private final boolean success;
    @SerializedName("sendNum")
    private final int sendNum;
    @SerializedName("balance")
    private final int balance;


    public ChatMessageCount(boolean success, int sendNum, int balance) {
        this.success = success;
        this.sendNum = sendNum;
        this.balance = balance;
    }

    public final int getBalance() {
        return balance;
    }

    public final boolean getSuccess() {
        return success;
    }

    /**
     * Returns true if the [other] object is "equal to" this object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(other instanceof ChatMessageCount)) return false;
        ChatMessageCount that = (ChatMessageCount) other;
        if (success != that.success) return false;
        if (sendNum != that.sendNum) return false;
        if (balance != that.balance) return false;
        return true;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Folds each field with the multiplier 31. For success=true, sendNum=2 and balance=5:
        // Boolean.hashCode(true) is 1231, 1231*31+2 is 38163, and 38163*31+5 is 1183058.
        int result = Boolean.hashCode(success);
        result = 31 * result + Integer.hashCode(sendNum);
        result = 31 * result + Integer.hashCode(balance);
        return result;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        return "ChatMessageCount(success=" + success + ", sendNum=" + sendNum + ", balance=" + balance + ')';
    }
}
