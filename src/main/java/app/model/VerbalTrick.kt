/*
 * Holds two optional string lists keyed male and female, filled by Gson and movable as
 * Serializable or through a hand-written Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class VerbalTrick(
    @SerializedName("male")
    private val male: ArrayList<String>? = null,
    @SerializedName("female")
    private val female: ArrayList<String>? = null,
) : Serializable, Parcelable {

    /**
     * Reads the lists in the order writeToParcel wrote them, male then female; both come back as
     * non-null lists, even where the written field was null.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<String>().apply { parcel.readList(this, String::class.java.classLoader) },
        ArrayList<String>().apply { parcel.readList(this, String::class.java.classLoader) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(male)
        parcel.writeList(female)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<VerbalTrick> {
        override fun createFromParcel(parcel: Parcel): VerbalTrick {
            return VerbalTrick(parcel)
        }

        override fun newArray(size: Int): Array<VerbalTrick?> {
            return arrayOfNulls(size)
        }
    }
}
