package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a vertical list: spacing between two items, and edgeSpacing
 * before the first and after the last when includeEdge is set.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.top = if (position == 0) (if (includeEdge) edgeSpacing else 0) else spacing
        outRect.bottom = if (position == last && includeEdge) edgeSpacing else 0
    }
}
