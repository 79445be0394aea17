/*
 * Stand-in for recycler-view-divider's BaseDividerItemDecoration (not served by any registry): the decoration
 * DividerBuilder.build() gives, which adds itself to a RecyclerView.
 */
package com.fondesa.recyclerviewdivider

import androidx.recyclerview.widget.RecyclerView

abstract class BaseDividerItemDecoration : RecyclerView.ItemDecoration() {

    /** Adds this decoration to [recyclerView] once: a second call moves nothing and adds nothing. */
    fun addTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }
}
