/*
 * Wraps a RecyclerView so one registered callback hears both real visibility changes, flagged
 * false, and manual shown notices from notifyShown, flagged true with VISIBLE.
 */
package com.star.moki.event

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TrackRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var visibilityListener: ((Int, Boolean) -> Unit)? = null

    /**
     * Lets callers report the list as shown when no visibility change is fired.
     */
    fun notifyShown() {
        visibilityListener?.invoke(VISIBLE, true)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        visibilityListener?.invoke(visibility, false)
    }

    fun setVisibilityListener(listener: (Int, Boolean) -> Unit) {
        visibilityListener = listener
    }
}
