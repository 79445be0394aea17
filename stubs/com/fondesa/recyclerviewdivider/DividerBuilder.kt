/*
 * Stand-in for recycler-view-divider's DividerBuilder (not served by any registry): collects a divider's
 * colour and size (1dp of the theme's text colour at 12% unless set), or makes it plain space, and builds
 * the decoration.
 */
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

class DividerBuilder internal constructor(private val context: Context) {
    @ColorInt
    private var color: Int = Color.argb(31, 0, 0, 0)
    private var sizePx: Int = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)
    private var asSpace = false

    fun color(@ColorInt color: Int): DividerBuilder = apply { this.color = color }

    /** The dividers take their room but draw nothing. */
    fun asSpace(): DividerBuilder = apply { asSpace = true }

    /** [sizeUnit] is a TypedValue COMPLEX_UNIT_* constant; pixels by default. */
    fun size(size: Int, sizeUnit: Int = TypedValue.COMPLEX_UNIT_PX): DividerBuilder = apply {
        sizePx = TypedValue.applyDimension(sizeUnit, size.toFloat(), context.resources.displayMetrics).roundToInt()
    }

    fun build(): BaseDividerItemDecoration = DividerItemDecoration(sizePx, color, asSpace)
}
