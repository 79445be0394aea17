/*
 * Holds an upload resource with an optional cover and expiry, parsed from JSON and passed as a
 * Parcelable whose read order mirrors writeToParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadTokenV2(
    @SerializedName("resource")
    val resource: String,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("expire")
    var expire: Long? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadTokenV2> {
            override fun createFromParcel(parcel: Parcel): UploadTokenV2 {
                return UploadTokenV2(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<UploadTokenV2?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource)
        parcel.writeString(cover)
        // Writes 0 for a null expire, or 1 followed by the value; for example, expire 500 becomes
        // 1 then 500.
        if (expire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expire!!)
        }
    }
}
