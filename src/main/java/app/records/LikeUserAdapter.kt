/*
 * Binds small user avatars, with an optional dot on the last row and a choice between a plain and
 * a rounded avatar load.
 */
package app.records

import app.image2.thumbnail200
import app.model.SmallUser
import app.resources.LayoutIds
import com.star.moki.databinding.AdapterMessageLikeUserBinding
import io.common.base.BindingItemAdapter
import io.common.ext.loadImageWithDrawables
import io.common.ext.loadRoundedImage
import io.common.ext.setVisibleOrGone

class LikeUserAdapter : BindingItemAdapter<Any?, AdapterMessageLikeUserBinding>(LayoutIds.adapterMessageLikeUser) {

    private var showDot: Boolean = false

    private var fadeAvatar: Boolean = false

    /**
     * Does nothing when the value is unchanged; unlike setShowDot, it refreshes rows only when
     * notify is passed as true.
     */
    fun setFadeAvatar(fade: Boolean, notify: Boolean = false) {
        if (fadeAvatar != fade) {
            fadeAvatar = fade
            if (notify) {
                notifyDataSetChanged()
            }
        }
    }

    fun setShowDot(show: Boolean, notify: Boolean = true) {
        if (showDot != show) {
            showDot = show
            if (notify) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindingConvert(binding: AdapterMessageLikeUserBinding, item: Any?, position: Int) {
        bind(binding, item as SmallUser, position)
    }

    fun bind(binding: AdapterMessageLikeUserBinding, item: SmallUser, position: Int) {
        // The dot appears only on the final item: with five users and showDot true, only position
        // 4 shows it.
        binding.dot.setVisibleOrGone(showDot && position == data.size - 1)
        if (fadeAvatar) {
            binding.avatar.loadImageWithDrawables(thumbnail200(item.avatar))
        } else {
            // The rounded path resets alpha to 1, so a recycled view is fully opaque here; the
            // fade path leaves alpha as the view already has it.
            binding.avatar.alpha = 1f
            binding.avatar.loadRoundedImage(thumbnail200(item.avatar))
        }
    }

}
