/*
 * Holds one preview image's URL, on-screen start bounds and description, and moves them through a
 * Parcel for the preview library.
 */
package app.preview

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import preview.com.previewlibrary.enitity.IThumbViewInfo

class PreviewItem : IThumbViewInfo {

    override var url: String? = null
    override var bounds: Rect? = null
    private var description: String? = null

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling looks up by
         * name.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<PreviewItem> {
        override fun createFromParcel(parcel: Parcel) = PreviewItem(parcel)
        override fun newArray(size: Int): Array<PreviewItem?> = arrayOfNulls(size)
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        // Fields are read in the same order writeToParcel writes them; changing one order without
        // the other shifts every value.
        url = parcel.readString()
        bounds = parcel.readParcelable(Rect::class.java.classLoader)
        description = parcel.readString()
    }

    override fun getDescription(): String? {
        return description
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(bounds, flags)
        dest.writeString(description)
    }
}
