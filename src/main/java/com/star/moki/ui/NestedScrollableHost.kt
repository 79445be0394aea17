/*
 * Wraps a single scrollable child inside a ViewPager2 so the pager does not steal drags the child
 * can take. On each intercepted event it finds the nearest ViewPager2 ancestor. If the child can
 * scroll along the pager's axis, it blocks parent intercepts on ACTION_DOWN. On ACTION_MOVE past
 * the touch slop it decides whether to keep blocking or release. It only steers the ancestors and
 * leaves its own intercept result to FrameLayout.
 */
package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = 0

    private var initialX = 0F

    private var initialY = 0F

    init {
        // Minimum drag in pixels, scaled for the display, before a move counts as a scroll.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parents to the nearest ViewPager2, or returns null if there is none, which
     * turns off all handling.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View

            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }

            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Content moves opposite to the finger, so the direction is the negated sign; e.g. delta
        // 12 checks direction −1. Orientation 0 is horizontal and 1 vertical, matching
        // ViewPager2's constants.
        val direction = -delta.sign.toInt()

        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y

                // Blocks the pager until a move shows the gesture is meant for it; ViewGroup
                // passes the request up to every ancestor.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> handleActionMove(ev, orientation)
        }
    }

    private fun handleActionMove(ev: MotionEvent, orientation: Int) {
        val dx = ev.x - initialX
        val dy = ev.y - initialY

        val isVpHorizontal = orientation == 0
        // Halving movement along the pager's axis favours the child; e.g. a horizontal pager with
        // dx 20 and dy 12 gives 10 and 12, so the drag counts as vertical.
        val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5F else 1F
        val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1F else 0.5F

        if (scaledDx > touchSlop || scaledDy > touchSlop) {
            // A drag across the pager's axis is released to the ancestors. A drag along it stays
            // with the child only while the child can still scroll that way, and after that the
            // pager may page.
            if (isVpHorizontal == (scaledDy > scaledDx)) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                val initialDelta = if (isVpHorizontal) dx else dy
                if (canChildScroll(orientation, initialDelta)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
