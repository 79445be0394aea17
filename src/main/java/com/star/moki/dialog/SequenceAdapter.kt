/*
 * Fills a bottom sheet list with text rows; tapping a row dismisses the sheet and reports that
 * row's position in sequences to the optional listener.
 */
package com.star.moki.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import android.app.Dialog
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import util.ClickDebounce

class SequenceAdapter(
    private val dialog: BottomSheetDialog,
    private val listener: ((Dialog, Int?) -> Unit)?,
    private val sequences: Array<out CharSequence>,
    layoutId: Int, data: List<CharSequence>
) : BaseQuickAdapter<CharSequence, BaseViewHolder>(layoutId, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: CharSequence) {
        bindItem(holder, item)
    }

    /**
     * Each row's itemView must itself be a TextView, since it is cast directly.
     */
    fun bindItem(holder: BaseViewHolder, item: CharSequence) = with(holder.itemView as TextView) {
        text = item
        // Any failure attaching the click handler is printed and swallowed, so binding carries on.
        try {
            // Clicks are debounced over 1000 ms; the index comes from sequences.indexOf, so a
            // duplicate item reports its first position and an item missing from sequences reports
            // -1.
            ClickDebounce.setOnClickListener(this, 1000L, SequenceClickListener {
                dialog.dismiss()
                listener?.invoke(dialog, sequences.indexOf(item))
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
