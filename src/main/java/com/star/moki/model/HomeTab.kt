/*
 * Pair of home-tab values, default and newUser, that Gson reads from JSON.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent key becomes an empty string.
 */
@Keep
data class HomeTab(
    @SerializedName("default") val default: String = "",
    @SerializedName("newUser") val newUser: String = ""
) : Serializable {
}
