/*
 * Carries one server value, the daily sign-in coin count, between Android components as a
 * Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("dailySignInCoin")
    private var dailySignInCoin: Int = 0
) : Parcelable {

    /**
     * Writes only the one int, which ExtraCreator reads back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dailySignInCoin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ExtraCreator()
    }

    class ExtraCreator : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            return Extra(parcel.readInt())
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
