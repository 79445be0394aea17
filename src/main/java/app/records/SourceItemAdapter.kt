/*
 * Binds each UserSourceListBean to the item_user_source layout. The resource's thumbnail750 image
 * goes into iv_source, and taps on cl_root report the resolveImageUrl result and the item's
 * position to the listener set through setOnItemClickListener.
 */
package app.records

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.star.moki.bean.UserSourceListBean
import app.image2.resolveImageUrl
import app.image2.thumbnail750
import io.common.ext.loadImageWithDrawables
import app.recycler.BaseRecyclerAdapter
import app.recycler.BaseViewHolder2
import app.resources.LayoutIds
import app.resources.ResourceIds
import util.ClickDebounce

class SourceItemAdapter : BaseRecyclerAdapter<UserSourceListBean>() {
    /**
     * Null until setOnItemClickListener is called, and taps do nothing meanwhile. Only one
     * listener is kept, so a later call replaces it.
     */
    private var onItemClick: ((String, Int) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int = LayoutIds.item_user_source

    override fun bindItem(holder: BaseViewHolder2?, data: UserSourceListBean?, position: Int, type: Int) {
        val sourceBean: UserSourceListBean? = data
        holder?.findView<ImageView>(ResourceIds.iv_source)?.loadImageWithDrawables(sourceBean?.resource.thumbnail750())
        holder?.findView<ConstraintLayout>(ResourceIds.cl_root)?.let { layout ->
            // 1 秒内的重复点击只响应一次
            try {
                ClickDebounce.setOnClickListener(layout, 1000L, View.OnClickListener {
                    // The position is captured at bind time, but the listener field is read at
                    // click time, so a listener set after binding still takes effect.
                    onItemClick?.invoke((sourceBean?.resource).resolveImageUrl(), position)
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun setOnItemClickListener(listener: (String, Int) -> Unit) {
        this.onItemClick = listener
    }

}
