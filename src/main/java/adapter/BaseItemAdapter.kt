package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A one-layout list adapter whose rows may hold any kind of item; subclasses cast the item they bind.
 */
abstract class BaseItemAdapter(
    layoutResId: Int,
    data: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data)
