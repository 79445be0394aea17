package gridlayout

import com.fondesa.recyclerviewdivider.Orientation

/**
 * One divider of a grid, placed by two coordinates as createAnchors gives them: in a horizontal
 * grid the position inside the line first and the line index second, in a vertical grid the other
 * way round. orientation is the direction the divider itself runs in.
 */
data class Divider(
    val grid: Grid,
    val originX: Int,
    val originY: Int,
    val orientation: Orientation,
) {
    /** The index of the grid line the divider belongs to. */
    val lineIndex: Int
        get() = if (grid.orientation.isHorizontal) originY else originX

    /** The divider's place inside its line: 0 before the first cell, count() after the last. */
    val positionInLine: Int
        get() = if (grid.orientation.isHorizontal) originX else originY

    /** The number of cells in the divider's line (0 past the last line). */
    fun count(): Int = grid.lines.getOrNull(lineIndex)?.cells?.size ?: 0

    /** Runs across the lines (between two lines), so it is not shared out among a line's cells. */
    fun isSpanning(): Boolean = orientation != grid.orientation

    /** Lies past the grid's last line, where no cell is. */
    fun isHidden(): Boolean = lineIndex >= grid.lineCount

    /** Lies after the last cell of its line. */
    fun isLastInRow(): Boolean = positionInLine >= count()

    /** The grid has a single span, so there is nothing to share out. */
    fun isCollapsed(): Boolean = grid.spanCount <= 1
}

