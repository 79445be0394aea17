/*
 * Binds user source entries into one item layout whose root is a LoadingImage, rounding its
 * corners and loading the resolved resource url.
 */
package app.records

import app.recycler.BaseRecyclerAdapter
import app.recycler.BaseViewHolder2
import app.image2.resolveImageUrl
import app.resources.LayoutIds
import com.star.moki.bean.UserSourceListBean
import com.star.moki.ui.LoadingImage
import io.common.ext.pxToDp

class UserSourceAdapter(val small: Boolean = false) : BaseRecyclerAdapter<Any>() {
    override fun getLayoutId(position: Int): Int {
        return LayoutIds.itemUserSource
    }

    override fun bindItem(holder: BaseViewHolder2, item: Any, position: Int, viewType: Int) {
        bindSource(holder, item as UserSourceListBean, position, viewType)
    }

    fun bindSource(
        holder: BaseViewHolder2,
        data: UserSourceListBean,
        position: Int,
        viewType: Int
    ) {
        if (data.mode.equals("B", true)) {
        } else if (data.mode.equals("C", true)) {
        }

        // The item view itself is cast to LoadingImage, so the layout root must be one; both
        // branches of the small check yield 24.pxToDp(), so every row gets the same corners.
        val img = holder.itemView as LoadingImage
        img.setCorners(
            if (small == true) {
                24.pxToDp()
            } else {
                24.pxToDp()
            }, 24.pxToDp()
        )
        img.loadImage(resolveImageUrl(data.resource), false, 20f, 8f)
    }
}
