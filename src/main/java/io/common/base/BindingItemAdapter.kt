package io.common.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseDataAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import extensions.debounceClick

abstract class BindingItemAdapter(
    layoutResId: Int,
    data: MutableList<Any>? = null
) : BaseDataAdapter(layoutResId, data) {

    var mItemClickListener: ((data: Any, position: Int, view: View) -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: Any?) {
        // When bind returns null, onBindingConvert is skipped, but the click is still wired.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        binding?.onBindingConvert(item, holder.bindingAdapterPosition)
        holder.itemView.apply {
            runCatching {
                debounceClick(
                    1000L
                ) {
                    // The position is read at click time, because items may have moved since
                    // binding.
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) {
                        return@debounceClick
                    }
                    // Header rows are skipped. For example, adapter position 3 with 1 header gives
                    // data index 2.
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
    fun setOnItemClickListener(itemClickListener: (data: Any, position: Int, view: View) -> Unit) {
        this.mItemClickListener = itemClickListener
    }

    abstract fun ViewDataBinding.onBindingConvert(item: Any?, position: Int)
}
