/*
 * Lets the user pick an image and hands an AvatarInfo describing it to a listener. pickMedia
 * starts PickMediaActivity and reads the chosen Uri from the result Bundle. In a coroutine, it
 * then reads the source image's bounds through getImageSize and copies and compresses the image
 * into the external cache through compressToCacheFile. Width and height come from the original
 * Uri, while path, name, timestamp and size describe the compressed cache file.
 */
package app.media

import top.zibin.luban.Luban
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import io.common.ext.ActivityUtils
import io.common.ext.CoroutineUtils
import io.common.picker.PickMediaActivity
import io.common.utils.UriFileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the Uri to a cache file first, because Luban is loaded from a path, then compresses that
 * copy on Dispatchers.IO.
 */
private suspend fun compressToCacheFile(context: Context, imageUri: Uri): File? {
    return withContext(Dispatchers.IO) {
        val path = UriFileUtils.copyUriToCache(imageUri)
        Luban.with(context)
            .load(path)
            .ignoreBy(100)
            .setTargetDir(context.externalCacheDir?.absolutePath.toString())
            .filter(NoOpChatBridge())
            .get(path)
    }
}

// Decodes only the bounds; (0, 0) when the stream can't be opened.
private fun getImageSize(context: Context, imageUri: Uri) =
    context.contentResolver.openInputStream(imageUri)?.use {
        // Only the image header is read, so no pixel memory is allocated; outWidth and outHeight
        // are -1 if decoding fails.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(it, null, options)
        Pair(options.outWidth, options.outHeight)
    } ?: Pair(0, 0)

fun pickMedia(activity: FragmentActivity, listener: ((AvatarInfo) -> Unit)?) {
    ActivityUtils.startActivityForResult(
        activity,
        PickMediaActivity::class.java,
        bundleOf("type" to 1)
    ).observe(activity) {
        val bundle = (it as Bundle)
        val uri = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("uri", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Uri>("uri")
        }
        if (uri != null) {
            CoroutineUtils.launchWithFlag(activity.lifecycleScope) {
                val imageSize = getImageSize(activity, uri)
                // The listener fires only when compression returns a file; a null Uri or a null
                // result ends without any callback.
                compressToCacheFile(activity, uri)?.let {
                    listener?.invoke(AvatarInfo().apply {
                        width = imageSize.first
                        height = imageSize.second
                        path = it.absolutePath
                        this.uri = uri
                        name = it.name
                        modified = it.lastModified()
                        size = it.length()
                    })
                }
            }
        }
    }
}
