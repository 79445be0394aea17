/*
 * Binds follow entries into rows with an avatar, a name and an action icon, each bound item being
 * cast to FollowBean and handed to bind. The action icon shows only while enabled is true. Taps on
 * the avatar, the video icon and the action icon all go through ClickDebounce and end in the same
 * inherited item click listener. That listener receives the clicked view, so it can tell the three
 * apart.
 */
package app.records

import android.widget.ImageView
import app.image2.resolveImageUrl
import app.model.FollowBean
import app.resources.LayoutIds
import com.star.moki.databinding.ItemFollowBinding
import io.common.base.BindingItemAdapter
import io.common.ext.loadImageWithDrawables
import io.common.ext.setVisibleOrGone
import io.common.widget.shape.view.ShapedImageView
import util.ClickDebounce

class FollowAdapter : BindingItemAdapter<Any?, ItemFollowBinding>(LayoutIds.itemFollow) {

    /**
     * Read only during bind, so a change applies to rows bound afterwards; nothing here refreshes
     * the list.
     */
    var enabled: Boolean = true

    override fun onBindingConvert(binding: ItemFollowBinding, item: Any?, position: Int) {
        bind(binding, item as FollowBean, position)
    }

    fun bind(binding: ItemFollowBinding, item: FollowBean, position: Int) {
        binding.ivAvatar.loadImageWithDrawables(resolveImageUrl(item.avatar))
        binding.tvName.text = item.name
        binding.ivDo.setVisibleOrGone(enabled)
        // Each listener has its own try block, so a throw while wiring one view is printed and the
        // other two still get their listeners.
        try {
            ClickDebounce.setOnClickListener(binding.ivAvatar, 1000L) {
                onAvatarClick(item, position, it as ShapedImageView)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(binding.ivVideo, 1000L) {
                onVideoClick(item, position, it as ImageView)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(binding.ivDo, 1000L) {
                onDoClick(item, position, it as ImageView)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onAvatarClick(item: FollowBean, position: Int, view: ShapedImageView) {
        mItemClickListener?.invoke(item, position, view)
    }

    private fun onVideoClick(item: FollowBean, position: Int, view: ImageView) {
        mItemClickListener?.invoke(item, position, view)
    }

    private fun onDoClick(item: FollowBean, position: Int, view: ImageView) {
        mItemClickListener?.invoke(item, position, view)
    }

}
