/*
 * Binds each row of the say-hi list. It takes the data binding of the row's view, then fills in
 * the avatar thumbnail, the name and the country flag from the row's SmallUser.
 */
package adapter

import androidx.databinding.DataBindingUtil
import app.image2.thumbnail200
import app.model.SmallUser
import app.resources.LayoutIds
import app.time.AreaCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.databinding.ItemSayHiBinding
import io.common.ext.loadImageWithDrawables

/**
 * The users recommended to a new user to say hi to: avatar, name and country flag.
 */
class SayHiAdapter : BaseQuickAdapter<SmallUser, BaseViewHolder>(LayoutIds.item_say_hi) {

    override fun convert(holder: BaseViewHolder, item: SmallUser) {
        // When bind gives null, the row is left as it is.
        val binding = DataBindingUtil.bind<ItemSayHiBinding>(holder.itemView) ?: return
        binding.image.loadImageWithDrawables(thumbnail200(item.avatar))
        binding.tvName.text = item.name
        binding.ivCountry.setImageDrawable(AreaCache.getFlagDrawable(item.countryCode))
    }
}
