/*
 * Spreads spacing among the cells of each line so that every cell gives up the same total, and
 * puts a full spacing before every line after the first.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing between the cells of a grid of spanCount columns (or rows, when orientation is
 * RecyclerView.HORIZONTAL); -1 means vertical.
 */
class GridSpacingItemDecoration(
    context: Context,
    private val spanCount: Int,
    private val spacing: Int,
    private val orientation: Int = -1,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A removed view has no adapter position, and a non-positive spanCount would divide by
        // zero.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        // Example: with spanCount 3 and spacing 30, start/end come out as 0/20, 10/10 and 20/0, so
        // every cell loses 20 and every gap is 30.
        val start = column * spacing / spanCount
        val end = spacing - (column + 1) * spacing / spanCount
        val before = if (position >= spanCount) spacing else 0
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, start, 0, end)
        } else {
            outRect.set(start, before, end, 0)
        }
    }
}
