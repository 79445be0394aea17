/*
 * Carries the token set returned after login as Gson maps it: access and refresh tokens,
 * refreshTime, option and rc. Every field is nullable, and rc defaults to an empty string when the
 * constructor is called without it.
 */
package app.model

import com.google.gson.annotations.SerializedName

class LoginSuccess(
        @SerializedName("accessToken")
        val accessToken: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?,
        @SerializedName("refreshTime")
        val refreshTime: Long?,
        @SerializedName("option")
        val option: String?,
        @SerializedName("rc")
        val rc: String? = ""
) {
    /**
     * Two instances are equal only when all five fields match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginSuccess) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false
        if (refreshTime != other.refreshTime) return false
        if (option != other.option) return false
        if (rc != other.rc) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's nullable hashCode, so an instance with every
        // field null hashes to 0.
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + refreshTime.hashCode()
        result = 31 * result + option.hashCode()
        result = 31 * result + rc.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginSuccess(accessToken=$accessToken, refreshToken=$refreshToken, refreshTime=$refreshTime, option=$option, rc=$rc)"
    }


}
