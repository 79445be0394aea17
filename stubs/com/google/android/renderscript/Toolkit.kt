/*
 * Stand-in for the RenderScript Intrinsics Replacement Toolkit's Toolkit (com.google.android.renderscript, never
 * published to a registry; its blur is native): blur here is a Gaussian approximation in plain Kotlin, three
 * box blurs of the given radius, horizontal then vertical, each colour channel and alpha alike.
 */
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {

    /** A blurred copy of [inputBitmap] (ARGB_8888); [radius] is 1 to 25, as in the toolkit. */
    fun blur(inputBitmap: Bitmap, radius: Int = 5): Bitmap {
        require(radius in 1..25) { "The radius should be between 1 and 25. $radius provided." }
        val w = inputBitmap.width
        val h = inputBitmap.height
        val pixels = IntArray(w * h)
        inputBitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        // Three passes of a box blur of this width approach a Gaussian of the radius as sigma.
        val box = maxOf(1, radius / 2)
        repeat(3) {
            boxBlur(pixels, tmp, w, h, box, horizontal = true)
            boxBlur(tmp, pixels, w, h, box, horizontal = false)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /** Each pixel of [dst] is the mean of the pixels within [r] of it in [src] along one axis (edges clamped). */
    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val step = if (horizontal) 1 else w
        val window = 2 * r + 1
        for (line in 0 until lines) {
            val base = if (horizontal) line * w else line
            var a = 0; var red = 0; var green = 0; var blue = 0
            for (k in -r..r) {
                val p = src[base + k.coerceIn(0, len - 1) * step]
                a += p ushr 24; red += (p shr 16) and 0xFF; green += (p shr 8) and 0xFF; blue += p and 0xFF
            }
            for (i in 0 until len) {
                dst[base + i * step] = ((a / window) shl 24) or ((red / window) shl 16) or
                    ((green / window) shl 8) or (blue / window)
                val out = src[base + (i - r).coerceIn(0, len - 1) * step]
                val inn = src[base + (i + r + 1).coerceIn(0, len - 1) * step]
                a += (inn ushr 24) - (out ushr 24)
                red += ((inn shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                green += ((inn shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                blue += (inn and 0xFF) - (out and 0xFF)
            }
        }
    }
}
