package com.star.moki.ui.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.LinearLayout
import app.model.RankedItem

/**
 * A column of gift rows. Each shown gift stays for its stay time; the same gift sent again while
 * shown adds to its row and restarts the stay. At most maxGift rows show at once; a gift that
 * arrives while all rows are taken replaces the row that has stayed longest.
 */
open class RewardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Builds, updates and animates the rows for one kind of item.
     */
    interface GiftAdapter {
        fun isSameItem(a: RankedItem?, b: RankedItem?): Boolean

        fun copyItem(item: RankedItem?): RankedItem?

        fun bindItem(view: View?, item: RankedItem?): View?

        fun addItemCount(view: View?, item: RankedItem?, other: RankedItem?): View?

        fun onItemEnd(item: RankedItem?)

        fun onItemRemoved(item: RankedItem?)

        fun getOutAnimation(): AnimationSet

        fun animateOut(view: View?)
    }

    private class Row(val view: View, var item: RankedItem, val end: Runnable)

    private var maxGift = 1
    private var giftItemRes = 0
    private var adapter: GiftAdapter? = null
    private val rows = mutableListOf<Row>()

    init {
        orientation = VERTICAL
    }

    fun setMaxGift(max: Int) {
        maxGift = max
    }

    fun setGiftItemRes(layoutRes: Int) {
        giftItemRes = layoutRes
    }

    fun setGiftAdapter(adapter: GiftAdapter) {
        this.adapter = adapter
    }

    /**
     * Shows the item, or adds it to the row already showing the same gift. Does nothing until an
     * adapter and a row layout are set.
     */
    fun put(item: RankedItem) {
        val adapter = adapter ?: return
        if (giftItemRes == 0) return
        val same = rows.firstOrNull { adapter.isSameItem(it.item, item) }
        if (same != null) {
            adapter.addItemCount(same.view, same.item, item)
            restartStay(same)
            return
        }
        if (rows.size >= maxGift) {
            endRow(rows.first(), animate = false)
        }
        val copy = adapter.copyItem(item) ?: item
        val inflated = LayoutInflater.from(context).inflate(giftItemRes, this, false)
        val view = adapter.bindItem(inflated, copy) ?: inflated
        lateinit var row: Row
        row = Row(view, copy, Runnable { endRow(row, animate = true) })
        rows.add(row)
        addView(view)
        adapter.animateOut(view)
        restartStay(row)
    }

    private fun restartStay(row: Row) {
        removeCallbacks(row.end)
        postDelayed(row.end, row.item.getStayTime())
    }

    private fun endRow(row: Row, animate: Boolean) {
        val adapter = adapter ?: return
        removeCallbacks(row.end)
        if (!rows.remove(row)) return
        adapter.onItemEnd(row.item)
        if (!animate) {
            removeView(row.view)
            adapter.onItemRemoved(row.item)
            return
        }
        val out = adapter.getOutAnimation()
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Removed on the next frame, since a view cannot leave its parent while its own
                // animation is ending.
                post {
                    removeView(row.view)
                    adapter.onItemRemoved(row.item)
                }
            }
        })
        row.view.startAnimation(out)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rows.forEach { removeCallbacks(it.end) }
    }
}
