package app.records

import android.graphics.Bitmap
import app.media.AvatarInfo

/** The photo tile of the photo grids, under the name most of its callers use. */
typealias PhotoItem = PreviewItem

/**
 * One tile of a photo grid: a picked photo or an uploaded url; an empty one is the add tile.
 */
class PreviewItem(val enabled: Boolean = false) {
    var photo: AvatarInfo? = null
    var bitmap: Bitmap? = null
    var url = ""
    var vip = false
    var selected = false
    var label = "0"
    var count: Int = 0
    var timestamp: Long = 0L

    fun updatePhoto(photo: AvatarInfo) {
        this.photo = photo
    }

    fun updateUrl(url: String) {
        this.url = url
    }

}
