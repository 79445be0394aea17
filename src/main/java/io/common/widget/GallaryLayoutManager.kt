/*
 * Extends LinearLayoutManager so that items shrink as their leading edge moves away from a
 * reference line near the start of the list, in whichever orientation is set. After every layout
 * and every scroll it runs scaleChildren over the attached children, with bounds taken from the
 * view's width or height. applyScale then sets an equal X and Y scale about each child's centre.
 */
package io.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class GallaryLayoutManager : LinearLayoutManager {
    private  var scaleFactor = 0f
    /**
     * With edgeRatio = 0.6/9 ≈ 0.067, onLayoutCompleted derives scaleFactor = 0.133 / 0.733 ≈
     * 0.18, so the smallest scale is about 0.82.
     */
    private  var edgeRatio = 0.6f / 9

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    fun scaleChildren(rvStart: Float, rvEnd: Float) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                var childMid: Int
                childMid =
                    if (orientation == VERTICAL) child.top else child.left
                // d is the child's top or left offset from rvStart as a fraction of rvEnd, clamped
                // to [-1, 1], and both branches give 1 − |d|·scaleFactor. For example, a width of
                // 1000 gives rvStart ≈ 133 and rvEnd ≈ 733, so a child at left 500 has d ≈ 0.5 and
                // a scale of about 0.91.
                val d = min(1.0f, max(-1.0f, (childMid - rvStart) / rvEnd))
                if (d > 0) {
                    applyScale(child, 1 - d * scaleFactor)
                } else {
                    applyScale(child, 1 + d * scaleFactor)
                }
            }
        }
    }

    fun scaleHorizontally() {
        val rvStart = width * (2 * edgeRatio)
        val rvEnd = width * (1 - 4 * edgeRatio)
        scaleChildren(rvStart, rvEnd)
    }

    fun scaleVertically() {
        val rvStart = height * (2 * edgeRatio)
        val rvEnd = height * (1 - 4 * edgeRatio)
        scaleChildren(rvStart, rvEnd)
    }

    fun scaleByOrientation() {
        when (orientation) {
            HORIZONTAL -> {
                scaleHorizontally()
            }
            VERTICAL -> {
                scaleVertically()
            }
        }
    }

    fun applyScale(view: View, scale: Float) {
        view.pivotX = (view.width / 2.0f)
        view.pivotY = (view.height / 2.0f)
        view.scaleX = (scale)
        view.scaleY = (scale)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // 0 marks the factor as not yet derived, so it is computed once, on the first completed
        // layout.
        if (scaleFactor == 0f) {
            //Linear scale falloff derived from the edge ratio
            scaleFactor = 2 * edgeRatio / (1 - 4 * edgeRatio)
        }
        scaleByOrientation()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State?): Int {
        // Scaling runs after the scroll, so it uses child positions with this dx applied.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleHorizontally()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleVertically()
        return scrolled
    }
}
