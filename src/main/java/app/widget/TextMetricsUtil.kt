package app.widget

import android.graphics.Paint

/**
 * Text measurements from a paint's font metrics.
 */
object TextMetricsUtil {
    /**
     * The height of one line: from top to bottom of the font when includePadding (room for accents
     * and descenders beyond the usual), else from ascent to descent.
     */
    @JvmStatic
    fun lineHeight(fontMetrics: Paint.FontMetrics, includePadding: Boolean): Float =
        if (includePadding) fontMetrics.bottom - fontMetrics.top else fontMetrics.descent - fontMetrics.ascent
}

/** Function form of TextMetricsUtil.lineHeight. */
fun lineHeight(fontMetrics: Paint.FontMetrics, includePadding: Boolean): Float =
    TextMetricsUtil.lineHeight(fontMetrics, includePadding)
