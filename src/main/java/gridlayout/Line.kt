/*
 * Holds the cells of one grid line, and sizeOfCells is their count.
 */
package gridlayout

@JvmInline
value class Line(
    val cells: List<Any?>,
) {
    val sizeOfCells: Int get() = cells.size
}
