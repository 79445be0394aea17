/*
 * Writes a bitmap as a JPEG into a capture folder under the given cache directory, on the IO
 * dispatcher, and describes the file as an AvatarInfo.
 */
package io.common.utils

import android.graphics.Bitmap
import helpers.ImageCompressor
import helpers.UriUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.AvatarInfo

suspend fun Bitmap.saveBitmapToCache(
    cacheDir: String
): AvatarInfo {
    return withContext(Dispatchers.IO) {
        val bitmap = this@saveBitmapToCache

        val width = bitmap.width
        val height = bitmap.height
        // hashCode() of the coroutine scope, not of the bitmap
        val fileName = "${hashCode()}.jpg"
        // The target is cacheDir/capture/<name>. If that file already exists, compression is
        // skipped and the existing file is reported.
        val imageFile = java.io.File(cacheDir, "/capture/" + fileName)

        if (!imageFile.exists()) {
            ImageCompressor.compress(
                bitmap,
                imageFile.toString(),
                android.graphics.Bitmap.CompressFormat.JPEG,
                50,
                true
            )
        }

        // Width and height come from the source bitmap. Size is the file's length, which is 0 if
        // no file was written.
        AvatarInfo(
            name = fileName,
            uri = UriUtils.fromFile(imageFile),
            path = imageFile.absolutePath,
            modified = System.currentTimeMillis(),
            width = width,
            height = height,
            dateTaken = 0,
            size = imageFile.length(),
            duration = 0L,
            mimeType = "jpg"
        )
    }
}
