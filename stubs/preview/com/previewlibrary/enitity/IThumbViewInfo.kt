/*
 * Stand-in for ZoomPreviewPicture's IThumbViewInfo (preview.com.previewlibrary, which no registry serves; the
 * app names it thumb.ThumbInfo): one image to preview, its url and the on-screen bounds it is shown from.
 */
package preview.com.previewlibrary.enitity

import android.graphics.Rect
import android.os.Parcelable

interface IThumbViewInfo : Parcelable {
    val url: String?

    val bounds: Rect?

    fun getDescription(): String?
}
