package app.widget

import android.graphics.Paint

/**
 * Line metrics shared by TextLayout and GTextView.
 */
object TextMetricsUtil {

    /**
     * Height of one line in pixels: from top to bottom when font padding is included, else from
     * ascent to descent.
     */
    fun lineHeight(fontMetrics: Paint.FontMetrics, includePadding: Boolean): Float =
        if (includePadding) {
            fontMetrics.bottom - fontMetrics.top
        } else {
            fontMetrics.descent - fontMetrics.ascent
        }
}
