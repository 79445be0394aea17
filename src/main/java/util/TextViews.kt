package util

import android.graphics.Paint
import android.widget.TextView

/** Draws the text underlined, as a link, keeping the other paint flags. */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}
