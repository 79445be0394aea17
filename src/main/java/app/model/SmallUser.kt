/*
 * Compact user profile that Gson reads from JSON and that moves between Android components as a
 * Parcelable. writeToParcel and SmallUserCreator.createFromParcel must handle the fields in the
 * same order, with the two booleans stored as ints. isFollow is a second name over follow, so both
 * read and write the same value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallUser(
    @SerializedName("userId")
    val uid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("birthday")
    val birthday: Long,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("country")
    val countryCode: String?,
    @SerializedName("isVip")
    var vip: Boolean = false,
    @SerializedName("followStatus")
    var follow: Boolean,
) : Parcelable {
    /** follow, under the name the list screens use. */
    var isFollow: Boolean
        get() = follow
        @JvmName("setIsFollow") set(value) {
            follow = value
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(uid)
            writeString(name)
            writeString(avatar)
            writeLong(birthday)
            writeString(gender)
            // countryCode may be null; it is written as is, and the reader accepts null back.
            writeString(countryCode)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (vip) 1 else 0)
            writeInt(if (follow) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmallUser> = SmallUserCreator()
    }

    class SmallUserCreator : Parcelable.Creator<SmallUser> {
        override fun createFromParcel(parcel: Parcel): SmallUser {
            // These reads use !!, so a parcel holding null for uid, name, avatar or gender throws
            // a NullPointerException here.
            val uid = parcel.readString()!!
            val name = parcel.readString()!!
            val avatar = parcel.readString()!!
            val birthday= parcel.readLong()
            val gender = parcel.readString()!!
            val countryCode = parcel.readString()
            val vip = parcel.readInt() != 0
            val follow = parcel.readInt() != 0
            // Arguments follow the primary constructor order, with vip and follow passed last.
            return SmallUser(uid,name, avatar, birthday,gender,countryCode,vip,follow)
        }

        override fun newArray(size: Int): Array<SmallUser?> = arrayOfNulls(size)
    }
}
