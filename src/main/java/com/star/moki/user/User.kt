/*
 * Holds a user profile that Gson fills from JSON by the keys in the SerializedName annotations,
 * that data binding can observe, and that can be passed between Android components as a
 * Parcelable. writeToParcel writes every field in one fixed order, and the private constructor
 * reads them back in that same order. CREATOR hands the framework a UserParcelCreator, which calls
 * that constructor. The Kotlin field playerType maps to the JSON key "anchorStatus", so a rename
 * of either side breaks the mapping.
 */
package com.star.moki.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import app.user.ResourceRef

/**
 * Keep stops the code shrinker from renaming or removing the class and its fields, which Gson and
 * the Parcelable lookup both need.
 */
@Keep
data class User(
    @SerializedName("userId")
    var userId: String? = null,
    @Bindable
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("userNo")
    var userNo: String? = null,
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("video")
    var video: String? = null,

    @SerializedName("birthday")
    var birthday: Long = 0L,
    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("country")
    var country: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("langCode")
    var langCode: String? = null,
    @SerializedName("enabled")
    var enabled: String? = null,

    @SerializedName("onlineStatus")
    var onlineStatus: Int = -1,
    @SerializedName("createTime")
    var createTime: Long = 0L,

    @SerializedName("bg")
    var bg: ResourceRef? = null,

    @SerializedName("listBg")
    var listBg: List<ResourceRef>? = null,
    @SerializedName("friendStatus")
    var friendStatus: String? = null,
    @SerializedName("anchorStatus")
    var playerType: String = "0",
    @SerializedName("isVip")
    var isVip: Boolean = false,

    @SerializedName("freeCallTimes")
    var freeCallTimes: Int = 0,

    @SerializedName("fansNum")
    var fansNum: Int = 0,
    @SerializedName("followNum")
    var followNum: Int = 0,
    @SerializedName("likeNum")
    var likeNum: Int = 0,
    @SerializedName("likedNum")
    var likedNum: Int = 0,


    ) : BaseObservable(), Parcelable {

    // Each read must match writeToParcel exactly in order and type, so a new field needs a read
    // and a write at the same position. The parcel reads for avatar and playerType use !!, so a
    // null string in those slots throws here, although writeToParcel writes them from non-null
    // fields.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readParcelable(User::class.java.classLoader),
        parcel.let {
            // A leading flag tells whether the list was written at all
            val present = it.readInt()
            // A flag of 0 restores null rather than an empty list. For example, listBg = null
            // writes just 0 and reads back as null, while an empty list writes 1 and then 0 and
            // reads back as an empty list.
            if (present == 0) {
                null
            } else {
                // The item count comes next, and exactly that many items are read with User's
                // class loader.
                val size = it.readInt()
                (0 until size).map { _ ->
                    it.readParcelable<ResourceRef>(User::class.java.classLoader)
                } as List<ResourceRef>
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    // The write order here is the read order in the private constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(userNo)
        parcel.writeString(avatar)
        parcel.writeString(video)


        parcel.writeLong(birthday)
        parcel.writeString(gender)
        parcel.writeString(country)

        parcel.writeString(city)
        parcel.writeString(langCode)
        parcel.writeString(enabled)
        parcel.writeInt(onlineStatus)
        parcel.writeLong(createTime)

        // writeParcelable also records the class of bg, and the constructor uses that when it
        // reads the value back.
        parcel.writeParcelable(bg, flags)

        // Writes a flag of 1, then the size, then each item, or only a flag of 0 when the list is
        // null.
        listBg?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(friendStatus)
        parcel.writeString(playerType)

        // The Boolean is stored as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(freeCallTimes)


        parcel.writeInt(fansNum)
        parcel.writeInt(followNum)
        parcel.writeInt(likeNum)
        parcel.writeInt(likedNum)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents() = 0

    // Rebuilds a User through the private parcel constructor, and newArray gives an array filled
    // with nulls of the requested size.
    class UserParcelCreator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserParcelCreator()
    }
}
