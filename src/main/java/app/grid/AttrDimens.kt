/*
 * Reads single grid dimension attributes from the context's theme as pixel sizes, returning 0 when
 * the attribute is unset.
 */
package app.grid

import android.content.Context
import gridlayout.R

internal fun Context.readSpacingDimen(): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(R.attr.grid_spacing))
    val dimen = typedArray.getDimensionPixelSize(0, 0)
    // Recycled only after the pixel value has been read out.
    typedArray.recycle()
    return dimen
}

internal fun Context.readDividerDimen(): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(R.attr.grid_spacing_divider))
    val dimen = typedArray.getDimensionPixelSize(0, 0)
    typedArray.recycle()
    return dimen
}
