/*
 * Gson model for a token refresh payload: access and refresh tokens, a refresh time, an option
 * string and rc.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("accessToken")
    var accessToken: String?,
    @SerializedName("refreshToken")
    var refreshToken: String?,
    @SerializedName("refreshTime")
    var refreshTime: Long = 0,
    @SerializedName("option")
    var option: String?,
    @SerializedName("rc")
    var rc: String? = ""
)
