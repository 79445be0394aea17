/*
 * Converts a divider index into a whole-number offset. computeDividerPosition scales the index to
 * a fraction of spanCount, evaluates a leading or trailing formula for the side, then rounds.
 * Exact halves go down for top/start and up for bottom/end, and other values round normally.
 */
package app.grid2

import gridlayout.PreviewItem
import kotlin.math.roundToInt

fun isHalfStep(value: Float): Boolean {
    // True only when value equals its truncated part plus 0.5: 2.5 gives (4+1)/2 = 2.5, so true,
    // while 2.4 is false; -2.5 truncates to -2 and gives -1.5, so negative halves are false.
    val roundedDouble = (2 * value.toInt() + 1).toFloat() / 2
    return value == roundedDouble
}

fun roundToSide(side: PreviewItem, offset: Float): Int {
    if (isHalfStep(offset)) {
        return if (side == PreviewItem.TOP || side == PreviewItem.START) {
            offset.toInt()
        } else {
            offset.toInt() + 1
        }
    }
    // Negative halves reach here, and roundToInt rounds them up, so -2.5 becomes -2.
    return offset.roundToInt()
}

fun computeDividerPosition(dividerSide: PreviewItem, index: Int, spanCount: Int, lastIndex: Int, preferTrailing: Boolean): Int {
    // A spanCount of zero makes fraction infinite or NaN.
    val fraction = index.toFloat() / spanCount
    val calculatedOffset = when (preferTrailing) {
        true -> endSideOffset(dividerSide, fraction, spanCount, lastIndex)
        false -> startSideOffset(dividerSide, fraction, spanCount, lastIndex)
    }
    // Example: spanCount 4, index 2, lastIndex 1, trailing: fraction 0.5; START gives
    // 0.5*(4-1)=1.5, which rounds to 1; BOTTOM gives 5*0.5-1.5=1.0, which is 1.
    return roundToSide(dividerSide, calculatedOffset)
}

fun remainingTrailingOffset(index: Int, fraction: Float, spanCount: Int, total: Float): Float {
    return total - trailingOffset(index, fraction, spanCount)
}

fun remainingLeadingOffset(index: Int, fraction: Float, total: Float): Float {
    return total - leadingOffset(index, fraction)
}

fun trailingOffset(index: Int, fraction: Float, spanCount: Int): Float {
    return fraction * (spanCount - index)
}

fun leadingOffset(index: Int, fraction: Float): Float {
    return fraction * index
}

fun endSideOffset(side: PreviewItem, fraction: Float, spanCount: Int, index: Int): Float {
    // The end side measures back from (spanCount + 1) * fraction.
    val adjustedCount = (spanCount + 1) * fraction
    return when (side) {
        PreviewItem.START, PreviewItem.TOP -> trailingOffset(index, fraction, spanCount)
        PreviewItem.END, PreviewItem.BOTTOM -> remainingTrailingOffset(index, fraction, spanCount, adjustedCount)
    }
}

fun startSideOffset(side: PreviewItem, fraction: Float, spanCount: Int, index: Int): Float {
    // The end side here measures back from (spanCount - 1) * fraction instead.
    val adjustedCount = (spanCount - 1) * fraction
    return when (side) {
        PreviewItem.START, PreviewItem.TOP -> leadingOffset(index, fraction)
        PreviewItem.END, PreviewItem.BOTTOM -> remainingLeadingOffset(index, fraction, adjustedCount)
    }
}
