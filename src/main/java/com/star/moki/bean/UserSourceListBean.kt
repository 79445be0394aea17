/*
 * Holds one resource entry, mapped from JSON by Gson through explicit SerializedName keys, and
 * passes it between Android components as a Parcelable. Serialisation is hand-written:
 * writeToParcel emits the fields in declaration order, and the nested Creator rebuilds the object
 * from them.
 */
package com.star.moki.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserSourceListBean(
    @SerializedName("id")
    val id: Long,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("resource")
    val resource: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("isRecommend")
    val isRecommend: Boolean=false,
    @SerializedName("unlockStatus")
    var unlockStatus: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(createTime)
        dest.writeString(resource)
        dest.writeString(mode)
        dest.writeInt(sort)
        dest.writeInt(type)
        dest.writeString(status)
        // Booleans are stored as 1 or 0 ints, and Creator reads any non-zero value back as true.
        dest.writeInt(if (isRecommend) 1 else 0)
        dest.writeInt(if (unlockStatus) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserSourceListBean> {
        /**
         * Arguments are read positionally, so their order must track writeToParcel field by field.
         */
        override fun createFromParcel(parcel: Parcel): UserSourceListBean = UserSourceListBean(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<UserSourceListBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSourceListBean> = Creator()
    }
}
