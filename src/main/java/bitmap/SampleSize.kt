/*
 * Computes a power-of-two BitmapFactory sample size that keeps the decoded image at least as large
 * as the requested size.
 */
package bitmap

import android.graphics.BitmapFactory

internal object SampleSize {

    fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Reads outHeight and outWidth, so options must already hold the image bounds.
        val original = options.run { Pair(outHeight, outWidth) }
        var size = 1

        if (reqHeight > 0 && reqWidth > 0 &&
                (original.first > reqHeight || original.second > reqWidth)) {

            val halfHeight = original.first / 2
            val halfWidth = original.second / 2

            // For a 4000x3000 image and a 1000x750 request, the halves are 2000x1500, sizes 1 and
            // 2 pass, 4 fails, so the result is 4.
            while (halfHeight / size >= reqHeight
                    && halfWidth / size >= reqWidth) {
                size *= 2
            }
        }

        return size
    }
}
