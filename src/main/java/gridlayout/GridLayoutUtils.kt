/*
 * Finds an item in a Grid and builds the four Divider values around it, keyed by side.
 * findLineForItem turns a flat adapter position into a line index and a position within that line,
 * and createAnchors orders the two by the grid's orientation.
 */
package gridlayout

import com.fondesa.recyclerviewdivider.Orientation
import com.fondesa.recyclerviewdivider.Orientation.HORIZONTAL
import com.fondesa.recyclerviewdivider.Orientation.VERTICAL
import java.util.EnumMap

fun createRange(
    grid: Grid,
    start: Int,
    end: Int,
    orientation: Orientation,
) = Divider(grid, start, end, orientation)

fun createAnchors(
    grid: Grid,
    adapterPosition: Int,
): EnumMap<PreviewItem, Divider> {
    val (line, pos) = findLineForItem(grid, adapterPosition)
    val anchors = EnumMap<PreviewItem, Divider>(PreviewItem::class.java)

    // Horizontal grids pass the position within the line first, and vertical grids pass the line
    // index first. END and BOTTOM each move one index past the item.
    if (grid.orientation.isHorizontal) {
        anchors[PreviewItem.START] = createRange(grid, pos, line, VERTICAL)
        anchors[PreviewItem.TOP] = createRange(grid, pos, line, HORIZONTAL)
        anchors[PreviewItem.END] = createRange(grid, pos + 1, line, VERTICAL)
        anchors[PreviewItem.BOTTOM] = createRange(grid, pos, line + 1, HORIZONTAL)
    } else {
        anchors[PreviewItem.START] = createRange(grid, line, pos, VERTICAL)
        anchors[PreviewItem.TOP] = createRange(grid, line, pos, HORIZONTAL)
        anchors[PreviewItem.END] = createRange(grid, line + 1, pos, VERTICAL)
        anchors[PreviewItem.BOTTOM] = createRange(grid, line, pos + 1, HORIZONTAL)
    }

    return anchors
}

/**
 * Subtracts the cells of earlier lines, so with line sizes 3 and 2, item 4 gives (1, 1). A
 * position at or past the total cell count throws.
 */
fun findLineForItem(
    grid: Grid,
    item: Int,
): Pair<Int, Int> {
    var count = 0

    for ((i, l) in grid.lines.withIndex()) {
        val pos = item - count

        count += l.cells.size

        if (count > item) {
            return i to pos
        }
    }

    throw IndexOutOfBoundsException("The grid doesn't contain the item at position $item.")
}
