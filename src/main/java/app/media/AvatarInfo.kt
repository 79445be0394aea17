package app.media

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * A picked or captured image: where it is (uri of the source, path of the local file to upload),
 * its pixel size and the file's details.
 */
@Parcelize
class AvatarInfo(
    var name: String = "",
    var uri: Uri? = null,
    var path: String = "",
    var modified: Long = 0L,
    var width: Int = 0,
    var height: Int = 0,
    var dateTaken: Long = 0L,
    var size: Long = 0L,
    var duration: Long = 0L,
    var mimeType: String = ""
) : Parcelable {
    /** The full-size image: the source uri, as text. */
    val fullUri: String?
        get() = uri?.toString()

    /** The smaller local copy at path, as a file uri; null when there is none. */
    val thumbUri: String?
        get() = path.takeIf { it.isNotEmpty() }?.let { Uri.fromFile(File(it)).toString() }
}
