/*
 * Copies the content behind a Uri into a new file in the app's external cache and returns its
 * absolute path. It returns an empty string when there is no external cache or when any step
 * throws.
 */
package io.common.utils

import android.net.Uri
import com.blankj.utilcode.util.Utils
import helpers.MimeUtils
import helpers.UriUtils
import java.io.File
import java.io.FileOutputStream

class UriFileUtils {
    companion object {

        fun copyUriToCache(uri: Uri): String {
            val cacheDir = Utils.getApp().externalCacheDir
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    cacheDir.mkdir()
                }


                try {
                    val suffixFileName = MimeUtils.getExtension(
                        UriUtils.getFileName(uri)
                    )


                    val cameraFile =
                        File(cacheDir.absolutePath + File.separator + System.currentTimeMillis() + "." + suffixFileName)

                    var fs: FileOutputStream
                    val buffer = ByteArray(1024)
                    var byteCount = 0
                    val ins = Utils.getApp().contentResolver.openInputStream(
                        uri
                    )
                    try {
                        fs = FileOutputStream(cameraFile)
                        try {
                            // Copies in 1 KB chunks until read returns -1. If openInputStream gave
                            // null, the loop never runs and the path of an empty file is returned.
                            while (ins != null && -1 != ins.read(buffer).also { byteCount = it }) {
                                fs.write(buffer, 0, byteCount)
                            }
                            fs.flush()
                        } finally {
                            // Output is closed before input, and both are closed even when a write
                            // throws.
                            fs.close()
                        }
                    } finally {
                        ins?.close()
                    }
                    return cameraFile.absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ""
        }
    }
}
