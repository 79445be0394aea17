/*
 * Renders each item, itself a list of gifts, as one row holding its own RecyclerView filled by a
 * GiftAdapter.
 */
package app.records

import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.bean.UserInfoGiftBeanItem

class GiftRowAdapter :
    BaseQuickAdapter<List<UserInfoGiftBeanItem>, BaseViewHolder>(LayoutIds.itemGiftRow) {
    override fun convert(holder: BaseViewHolder, item: List<UserInfoGiftBeanItem>) {
        bindGifts(holder, item)
    }

    fun bindGifts(holder: BaseViewHolder, item: List<UserInfoGiftBeanItem>) {
        val recyclerView = holder.getView<RecyclerView>(ResourceIds.recyclerView)
        // A new GiftAdapter is built on every bind and given the row's list as its data, replacing
        // whatever adapter the recycled row held.
        val adapter =
            GiftAdapter()
        adapter.setNewInstance(item as MutableList<UserInfoGiftBeanItem>)
        recyclerView.adapter = adapter
    }
}
