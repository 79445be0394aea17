/*
 * Binds photo grid tiles: a tile holding a picked photo shows its thumbnail, and a tile without
 * one shows the placeholder instead.
 */
package app.records

import android.widget.ImageView
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoAdapter : BaseQuickAdapter<PreviewItem, BaseViewHolder>(LayoutIds.itemPhotoPreview) {

    override fun convert(holder: BaseViewHolder, item: PreviewItem) {
        bindPhoto(holder, item)
    }

    fun bindPhoto(holder: BaseViewHolder, item: PreviewItem) {
        // Only photo decides the branch; the tile's url is not read here, so a tile with only a
        // url shows the placeholder.
        if (item.photo != null) {
            Glide.with(context)
                .load(
                    item.photo?.thumbUri
                )
                .into(holder.getView<ImageView>(ResourceIds.ivImage))
            holder.setVisible(ResourceIds.photoContainer, true)
            holder.setVisible(ResourceIds.placeholderContainer, false)
        } else {
            holder.setVisible(ResourceIds.photoContainer, false)
            holder.setVisible(ResourceIds.placeholderContainer, true)
        }
    }


}
