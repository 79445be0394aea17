package helpers

import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Uri helpers: a file's uri, and the display name behind a uri.
 */
object UriUtils {

    /** The uri of file (a FileProvider content uri where the app declares one, else file://). */
    @JvmStatic
    fun fromFile(file: File): Uri = com.blankj.utilcode.util.UriUtils.file2Uri(file) ?: Uri.fromFile(file)

    /**
     * The name of what uri points at: the provider's display name for content uris, else the last
     * path segment ("" when there is none).
     */
    @JvmStatic
    fun getFileName(uri: Uri): String {
        if (uri.scheme == "content") {
            runCatching {
                Utils.getApp().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) {
                        val name = it.getString(0)
                        if (!name.isNullOrEmpty()) return name
                    }
                }
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: ""
    }
}
