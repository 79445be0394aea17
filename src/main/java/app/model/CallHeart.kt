/*
 * Carries a user token and coin count from JSON, and moves them between Android components as a
 * Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CallHeart(
    @SerializedName("userToken")
    var token: String,
    @SerializedName("userCoin")
    var userCoin: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallHeart> {
            // Reads the token, then the coins, matching the write order in writeToParcel; a null
            // token string throws here.
            override fun createFromParcel(parcel: Parcel) = CallHeart(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<CallHeart?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(userCoin)
    }
}
