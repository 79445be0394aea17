package app.util

import com.star.moki.base.AppHolder

object PathUtils {
    /**
     * The app's own files directory on external storage, or on internal storage when external
     * storage is not available.
     */
    fun getBaseDir(): String {
        val app = AppHolder.getApplication()
        return (app.getExternalFilesDir(null) ?: app.filesDir).absolutePath
    }
}
