/*
 * Holds a version record from JSON whose fields are all nullable and default to null; it can be
 * Serializable or go through a partial Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Version(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("downUrl")
    val downUrl: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("appDesc")
    val appDesc: String? = null,

    @SerializedName("title")
    val title: String? = null,
) : Serializable, Parcelable {

    // Only status, version and downUrl travel through the parcel; the rest stay null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Write order must match the parcel constructor's read order; since icon, appDesc and title
     * are not written, a parceled copy differs from the original under data-class equality
     * whenever any of them was set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(version)
        parcel.writeString(downUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads this CREATOR field to rebuild Version objects through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            return Version(parcel)
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }
}
