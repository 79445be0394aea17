/*
 * A grid made of lines of cells, with its span count, orientation and layout direction.
 */
package gridlayout

import com.fondesa.recyclerviewdivider.Orientation

data class Grid constructor(
    val spanCount: Int,
    val orientation: Orientation,
    val layoutDirection: LayoutDirection,
    val lines: List<Line>,
) {
    val lineCount: Int get() = lines.size
}
