/*
 * Binds photo grid cells from PhotoItem values. A cell with no photo and a count other than 2 is
 * hidden completely. Otherwise the image comes from a bitmap, a local photo path or a URL, and
 * position 0 gets its own mark and label. A count of 2 shows the indicator, may show a VIP label,
 * and shows the tag when label is "0".
 */
package app.records

import adapter.BaseItemAdapter
import android.widget.ImageView
import app.image2.getImgPath
import app.image2.resolveImageUrl
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.common.ext.formatString
import io.common.ext.loadImageWithDrawables

class ImageItemAdapter : BaseItemAdapter(LayoutIds.item_photo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.convertImageItem(item as PhotoItem)
    }

    private fun BaseViewHolder.convertImageItem(item: PhotoItem) {

        // Every view is hidden before the early return, so a recycled cell shows nothing from its
        // earlier item.
        if (item.photo == null && item.count != 2) {
            setVisible(ResourceIds.iv_photo, false)

            setVisible(ResourceIds.photo_tag, false)
            setVisible(ResourceIds.tv_photo_label, false)
            setVisible(ResourceIds.iv_photo_mark, false)

            setVisible(ResourceIds.photo_indicator, false)

            return
        }

        // The position is the item's index in the adapter data, and only index 0 gets the
        // first-photo mark.
        setImageResource(
            ResourceIds.iv_photo_mark,
            if (getItemPosition(item) == 0) {
                WidgetIds.ic_photo_first
            } else {
                WidgetIds.ic_photo_other
            },
        )

        // With count 2, a ready bitmap is used before the URL. Otherwise a non-null photo path is
        // loaded before the code falls back to the URL.
        if (item.count == 2) {
            if (item.bitmap != null) {
                Glide.with(context).load(item.bitmap).into(getView<ImageView>(ResourceIds.iv_photo))
            } else {
                getView<ImageView>(ResourceIds.iv_photo).loadImageWithDrawables(item.url.getImgPath())
            }
        } else if (item.photo != null && item.photo?.path != null) {
            Glide.with(context).load(item.photo?.path).into(getView<ImageView>(ResourceIds.iv_photo))
        } else {
            getView<ImageView>(ResourceIds.iv_photo).loadImageWithDrawables(item.url.resolveImageUrl())
        }

        setVisible(ResourceIds.photo_indicator, item.count == 2)

        // Index 0 always shows the first-photo label. Other cells show the VIP label only when
        // count is 2 and vip is set.
        if (getItemPosition(item) == 0) {
            setVisible(ResourceIds.tv_photo_label, true)
            setText(ResourceIds.tv_photo_label, formatString(StringIds.photo_first_label))
        } else {
            if (item.count == 2) {
                if (item.vip) {
                    setText(ResourceIds.tv_photo_label, context.resources.getString(StringIds.photo_vip_label))
                    setVisible(ResourceIds.tv_photo_label, true)
                } else {
                    setVisible(ResourceIds.tv_photo_label, false)
                }
            } else {
                setVisible(ResourceIds.tv_photo_label, false)
            }
        }

        setVisible(ResourceIds.iv_photo, true)
        setVisible(ResourceIds.iv_photo_mark, true)

        // Both paths set photo_tag, so a recycled cell never keeps a tag from its earlier item.
        if (item.count == 2 && item.label == "0") {
            setVisible(ResourceIds.photo_tag, true)
            return
        }

        setVisible(ResourceIds.photo_tag, false)
    }
}
