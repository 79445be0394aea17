/*
 * Reports the adapter positions of children whose visible share reaches threshold, and calls
 * callback on each pass with the positions not reported before. A pass runs at several points:
 * when scrolling settles, on the first scroll, on adapter changes through the inner observer, and
 * on TrackRecyclerView visibility events. All of these share reportedPositions, and clearing that
 * set makes every visible item reportable again. reset releases the observer until bindAdapter
 * attaches it again.
 */
package analytics

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.star.moki.event.TrackRecyclerView
import io.common.ext.appScope
import io.common.ext.launchSafe
import io.common.ext.logError
import kotlinx.coroutines.delay

class ScrollExposureListener(
    recyclerView: RecyclerView,
    private val threshold: Float = 0.5f,
    private val callback: (List<Int>) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * 重置已上报的状态，并释放内部的适配器观察者。
     */
    fun reset() {
        // Release unregisters the observer and drops its list, so data callbacks do nothing until
        // a later bindAdapter, such as on the next idle scroll state.
        reportedPositions = setOf()
        adapterObserver.release()
    }

    private fun reportVisibleItems(recyclerView: RecyclerView) {
        val visibleItems = mutableSetOf<Int>()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: continue
            val pos = recyclerView.getChildAdapterPosition(child)
            // -1 is RecyclerView.NO_POSITION, a child with no current adapter position, for
            // example one being removed.
            if (pos == -1) {
                continue
            }

            // getLocalVisibleRect returns false when no part of the child is visible; otherwise it
            // writes the visible part into the shared visibleRect.
            if (!child.getLocalVisibleRect(visibleRect)) {
                continue
            }

            val visiblePercent = isVisibleEnough(recyclerView, threshold, child, visibleRect)
            if (visiblePercent) {
                visibleItems.add(pos)
            }
        }

        // filtered keeps the set's insertion order, which follows child order; callback is called
        // even when filtered is empty.
        val filtered = mutableListOf<Int>()
        for (pos in visibleItems) {
            if (pos in reportedPositions) continue
            filtered.add(pos)
        }
        reportedPositions = reportedPositions + filtered
        callback.invoke(filtered)
    }

    private val visibleRect = Rect()

    inner class AdapterObserver(recyclerView: RecyclerView?): RecyclerView.AdapterDataObserver() {

        var recyclerView: RecyclerView? = recyclerView
        private var adapter: RecyclerView.Adapter<*>? = recyclerView?.adapter

        init {
            // Registers with the list's adapter at construction, so the later setAdapter call with
            // that same adapter does nothing.
            adapter?.registerAdapterDataObserver(this)
        }

        fun release() {
            this.recyclerView = null
            adapter?.unregisterAdapterDataObserver(this)
            adapter = null
        }

        fun setAdapter(newAdapter: RecyclerView.Adapter<*>?) {
            // Comparing first avoids a double registration; a different adapter clears
            // reportedPositions so all its items can be reported.
            if (newAdapter != this.adapter) {
                reportedPositions = setOf()
                adapter?.unregisterAdapterDataObserver(this)
                adapter = newAdapter
                adapter?.registerAdapterDataObserver(this)
            }
        }

        override fun onChanged() {
            // 刚在滚动回调中处理过时，跳过这一次通知
            if (suppressReport) {
                suppressReport = false
                return
            }
            // A whole-data change clears the set, so every visible item meeting threshold is
            // reported again.
            reportedPositions = setOf()
            val recyclerView = this.recyclerView ?: return
            logError("process by onChanged", "RecommendListFragment")
            reportVisibleItems(recyclerView)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Insertions and moves keep the set, so only positions not already in it are reported.
            val recyclerView = this.recyclerView ?: return
            logError("process by onItemRangeInserted", "RecommendListFragment")
            reportVisibleItems(recyclerView)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            val recyclerView = this.recyclerView ?: return
            logError("process by onItemRangeMoved", "RecommendListFragment")
            reportVisibleItems(recyclerView)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // Removes exactly the removed range; with positionStart 3 and itemCount 2, positions 3
            // and 4 leave the set and all others stay.
            val newSet = mutableSetOf<Int>()
            newSet.addAll(reportedPositions)
            for (p in 0 until itemCount) {
                newSet.remove(p + positionStart)
            }
            reportedPositions = newSet

            val recyclerView = this.recyclerView ?: return
            logError("process by onItemRangeRemoved", "RecommendListFragment")
            reportVisibleItems(recyclerView)
        }

        override fun onStateRestorationPolicyChanged() {
            // On a released observer the list is null, so this unregisters from any current
            // adapter.
            val recyclerView = this.recyclerView
            setAdapter(recyclerView?.adapter)
        }

    }

    // 已经上报过的，可见度已经满足要求的Position
    //
    // 注意，此列表的内容在上报后可以已经不在屏幕上了！
    private var reportedPositions: Set<Int> = setOf()

    /**
     * Set before a scroll-driven pass; either onChanged consumes it or the posted runnable clears
     * it, so at most one onChanged is skipped.
     */
    private var suppressReport = false

    /**
     * Under a vertical LinearLayoutManager or a subclass such as GridLayoutManager, a
     * 200-pixel-tall child at threshold 0.5 needs 100 visible pixels of height. Other layout
     * managers compare areas, so a 100 by 200 child at 0.1 needs an area of 2000.
     */
    private fun isVisibleEnough(recyclerView: RecyclerView, threshold: Float, child: View, rect: Rect): Boolean {
        val lm = recyclerView.layoutManager
        if (lm is LinearLayoutManager) {
            if (lm.orientation == LinearLayoutManager.HORIZONTAL) {
                return rect.width() >= child.width * threshold
            }
            return rect.height() >= child.height * threshold
        }
        return rect.height() * rect.width() >= child.height * child.width * threshold
    }

    private fun bindAdapter(recyclerView: RecyclerView) {
        // A reset released the list too, so binding takes it back with the adapter.
        adapterObserver.recyclerView = recyclerView
        adapterObserver.setAdapter(recyclerView.adapter)
    }

    /**
     * Kotlin runs initializers in declaration order, so this must stay above the init block that
     * calls bindAdapter.
     */
    private val adapterObserver = AdapterObserver(recyclerView)

    init {
        bindAdapter(recyclerView)

        if (recyclerView is TrackRecyclerView) {
            recyclerView.setVisibilityListener { position, visible ->
                handleVisibility(recyclerView, position, visible)
            }
        }
    }

    /**
     * When position 0 becomes visible, the set is cleared and a pass runs after 200 ms; when it is
     * hidden, a pass runs at once. Any other position only clears the set.
     */
    private fun handleVisibility(recyclerView: RecyclerView, position: Int, visible: Boolean) {
        if (position == 0) {
            if (visible) {
                launchSafe(appScope) {
                    delay(200)
                    this@ScrollExposureListener.reportedPositions = setOf()
                    reportVisibleItems(recyclerView)
                }
            } else {
                reportVisibleItems(recyclerView)
            }
        } else {
            this@ScrollExposureListener.reportedPositions = setOf()
        }
    }

    /**
     * reset never sets this back, so only the first onScrolled ever runs a pass.
     */
    private var isInitialScroll = true
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isInitialScroll) {
            isInitialScroll = false
            bindAdapter(recyclerView)
            suppressReport = true
            recyclerView.post { suppressReport = false }
            logError("process by onScrolled", "RecommendListFragment")
            reportVisibleItems(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 滚动结束，需要更新适配器观察者，以正确处理后续的数据变化通知
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            bindAdapter(recyclerView)
            // This suppresses one onChanged that follows in the same pass, so the same items are
            // not reported twice.
            suppressReport = true
            recyclerView.post { suppressReport = false }

            logError("process by onScrollStateChanged", "RecommendListFragment")
            // Items that only pass through the screen during a scroll are not reported; only
            // children visible once it stops are checked.
            reportVisibleItems(recyclerView)
        }
    }
}
