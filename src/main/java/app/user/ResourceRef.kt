/*
 * Parcelable pair of an integer type and a nullable resource string, so it can travel in Intent
 * extras or Bundles; the constructor taking a Parcel and writeToParcel must agree on field order.
 */
package app.user

import android.os.Parcel
import android.os.Parcelable

data class ResourceRef constructor(var type: Int = TYPE_REMOTE, var resource: String? = "") :
    Parcelable {
    companion object {
        val TYPE_REMOTE = 1;
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceRef> = Creator()
    }

    /**
     * Reads the int before the string, matching writeToParcel; reordering either side would mix up
     * the values.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type);
        parcel.writeString(resource);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Bg(type=$type, resource=$resource)"
    }

    private class Creator : Parcelable.Creator<ResourceRef> {
        override fun createFromParcel(parcel: Parcel): ResourceRef {
            return ResourceRef(parcel)
        }

        override fun newArray(size: Int): Array<ResourceRef?> {
            return arrayOfNulls(size)
        }
    }
}
