/*
 * Quick-adapter base that binds each row through data binding and passes the binding to
 * onBindingConvert. It also installs a debounced row click that reports the item, its data index
 * and the row view.
 */
package io.common.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import extensions.debounceClick

/**
 * Binds each row's layout with VB. A given ArrayList becomes the adapter's data as it is; any other
 * (read-only) list is copied.
 */
abstract class BindingItemAdapter<T, VB : ViewDataBinding>(
    layoutResId: Int,
    data: List<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data?.let { it as? ArrayList<T> ?: it.toMutableList() }) {

    var mItemClickListener: ((data: T, position: Int, view: View) -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: T) {
        // Null when the row layout is not a data binding layout; onBindingConvert is then skipped.
        val binding = DataBindingUtil.bind<VB>(holder.itemView)
        binding?.let { onBindingConvert(it, item, holder.bindingAdapterPosition) }
        holder.itemView.apply {
            runCatching {
                // Installed on every bind with a 1000 ms debounce window; errors while setting it
                // up are printed.
                debounceClick(
                    1000L
                ) {
                    // Read at click time, since the row may have moved after it was bound.
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) {
                        return@debounceClick
                    }
                    // Header rows come before the data, e.g. one header and adapter position 3
                    // give data[2].
                    val layoutPosition = position - headerLayoutCount
                    mItemClickListener?.invoke(data[layoutPosition], layoutPosition, holder.itemView)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * item点击事件监听
     */
    fun setOnItemClickListener(itemClickListener: (data: T, position: Int, view: View) -> Unit) {
        this.mItemClickListener = itemClickListener
    }

    abstract fun onBindingConvert(binding: VB, item: T, position: Int)
}
