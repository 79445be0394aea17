package app.records

import android.graphics.Bitmap
import app.media.AvatarInfo

/**
 * photo and url change only through the update methods. The other fields can be set directly.
 */
class PreviewItem(val enabled: Boolean = false) {
    var photo: AvatarInfo? = null
        private set
    var bitmap: Bitmap? = null
    var url = ""
        private set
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
