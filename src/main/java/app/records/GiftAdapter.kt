/*
 * Binds gift entries as a count label plus a thumbnail loaded from the resolved image url.
 */
package app.records

import android.widget.ImageView
import app.image2.resolveImageUrl
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.bean.UserInfoGiftBeanItem
import io.common.ext.loadImageWithDrawables

class GiftAdapter : BaseQuickAdapter<UserInfoGiftBeanItem, BaseViewHolder>(LayoutIds.itemGift) {
    override fun convert(holder: BaseViewHolder, item: UserInfoGiftBeanItem) {
        bindGift(holder, item)
    }

    fun bindGift(holder: BaseViewHolder, item: UserInfoGiftBeanItem) {
        // Counts above 99999 are capped in the label: 100000 shows "99999+", while 99999 shows
        // "x99999" and 5 shows "x5".
        if (item.countNum > 99999) {
            holder.setText(ResourceIds.countText, "99999+")
        } else {
            holder.setText(ResourceIds.countText, "x" + item.countNum)
        }
        holder.getView<ImageView>(ResourceIds.ivImage)
            .loadImageWithDrawables(resolveImageUrl(item.thumbnail))
    }


}
