/*
 * Holds three integer gender filter values read from JSON by their capitalised names, and passes
 * them between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * agree on field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenderFilter(
    @SerializedName("Both")
    var both: Int = 0,
    @SerializedName("Female")
    var female: Int = 0,
    @SerializedName("Male")
    var male: Int = 2
) : Parcelable {
    /**
     * Reads the ints in the order writeToParcel writes them (both, female, male); changing one
     * order without the other swaps the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(both)
        writeInt(female)
        writeInt(male)
    }

    /**
     * A companion named CREATOR compiles to a static CREATOR field, which is where Android looks
     * for the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<GenderFilter> {
        override fun createFromParcel(parcel: Parcel) = GenderFilter(parcel)

        override fun newArray(size: Int): Array<GenderFilter?> = arrayOfNulls(size)
    }
}
