/*
 * Base for an item provider serving one view type of a BaseQuickAdapter list: subclasses give the
 * type and layout and implement convert. The open hooks default to doing nothing and the
 * long-click hooks to false, so those events stay unconsumed. The adapter is held only weakly
 * through attachAdapter, and two lazily created lists hold whatever items a subclass gathers.
 */
package provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.inflate.ViewInflater
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

abstract class BaseItemProvider {

    abstract val itemType: Int
    abstract val layoutResId: Int

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private var adapterRef: WeakReference<BaseQuickAdapter<*, *>>? = null

    /**
     * Lazy without synchronization, so a first access from two threads at once could create two
     * lists; the getters below return this same mutable instance.
     */
    protected val primaryItemList by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Any>() }
    protected val secondaryItemList by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Any>() }

    abstract fun convert(helper: BaseViewHolder, item: Any?)

    open fun convertWithPayloads(helper: BaseViewHolder, item: Any?, payloads: MutableList<Any?>) {}

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ViewInflater.inflateItem(parent, layoutResId))

    open fun onViewRecycled(viewHolder: BaseViewHolder, viewType: Int) {}
    open fun onViewAttached(holder: BaseViewHolder) {}
    open fun onViewDetached(holder: BaseViewHolder) {}
    open fun onItemClick(helper: BaseViewHolder, view: View, item: Any?, position: Int) {}
    open fun onItemChildClick(helper: BaseViewHolder, view: View, item: Any?, position: Int) {}
    open fun onItemLongClick(helper: BaseViewHolder, view: View, item: Any?, position: Int): Boolean = false
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, item: Any?, position: Int): Boolean = false

    fun attachAdapter(adapter: BaseQuickAdapter<*, *>) {
        adapterRef = WeakReference(adapter)
    }


    fun getPrimaryItems() = primaryItemList

    fun getSecondaryItems() = secondaryItemList
}
