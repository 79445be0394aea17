package app.grid2

import com.fondesa.recyclerviewdivider.Orientation

/** Vertical grids stack rows, so the top side of their first row is the grid's edge. */
fun Orientation.isFirstRowEdge(): Boolean = isVertical

/** Horizontal grids stack columns, so the start side of their first column is the grid's edge. */
fun Orientation.isFirstColumnEdge(): Boolean = isHorizontal
