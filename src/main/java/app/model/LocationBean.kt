/*
 * Location record Gson fills from JSON; coordinates start at 0.0 and names at null.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Outside code can read only country and countryCode.
 */
data class LocationBean(
    @SerializedName("latitude")
     private var latitude: Double? = 0.0,
    @SerializedName("longitude")
     private var longitude: Double? = 0.0,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("city")
     private var city: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
)
