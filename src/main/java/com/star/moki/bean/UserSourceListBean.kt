package com.star.moki.bean

import android.os.Parcel
import android.os.Parcelable

import k9.c_2

data class UserSourceListBean(
    @c_2("id")
    val id: Long,
    @c_2("createTime")
    val createTime: Long,
    @c_2("resource")
    val resource: String,
    @c_2("mode")
    val mode: String,
    @c_2("sort")
    val sort: Int,
    @c_2("type")
    val type: Int,
    @c_2("status")
    val status: String,
    @c_2("isRecommend")
    val isRecommend: Boolean=false,
    @c_2("unlockStatus")
    var unlockStatus: Boolean = false,
) : Parcelable {

    /**
     * Write order must match createFromParcel's read order exactly. Moving one field on either
     * side shifts and misreads every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(createTime)
        dest.writeString(resource)
        dest.writeString(mode)
        dest.writeInt(sort)
        dest.writeInt(type)
        dest.writeString(status)
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isRecommend) 1 else 0)
        dest.writeInt(if (unlockStatus) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserSourceListBean> {
        /**
         * Values are passed by position in constructor order. !! throws if a string reads back
         * null.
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
