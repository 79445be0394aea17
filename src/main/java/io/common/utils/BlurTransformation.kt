/*
 * A Glide transformation that blurs a bitmap cheaply: it shrinks the bitmap, blurs the small copy
 * with the RenderScript Toolkit, then scales it back to the original size.
 */
package io.common.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.renderscript.Toolkit
import java.security.MessageDigest

class BlurTransformation (
    context: Context,
    private val radius: Float,
    private val sampling: Float = 1f,  // to scaleDown before blur
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Radius and sampling are part of the key, so results with different settings are cached
        // separately.
        messageDigest.update("blur transformation, radius: $radius, sampling: $sampling".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Example: 1000x600 with sampling 5 blurs a 200x120 copy and returns 1000x600, ignoring
        // outWidth and outHeight. A scaled side of 0 makes createScaledBitmap throw.
        val scaledWidth = (width / sampling).toInt()
        val scaledHeight = (height / sampling).toInt()

        val bitmap = Bitmap.createScaledBitmap(toTransform, scaledWidth, scaledHeight, false)
        val blurredBitmap = Bitmap.createScaledBitmap(
            Toolkit.blur(bitmap, radius.toInt()), width, height, false
        )
        return blurredBitmap
    }
}
