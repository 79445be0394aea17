/*
 * Lists countries in a RecyclerView, and each row shows a flag looked up by country code next to
 * the name. Each holder gets its click listener once, at creation. The listener finds the item
 * from the holder's adapter position at click time, so a recycled row reports the item it
 * currently shows.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.Country
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.time.AreaCache

class ItemListAdapter(private val context: Context, private val items : List<Country>, private val onItemClick: (Country) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.itemCountry, parent, false)
        val viewHolder = BaseViewHolder(itemView)
        viewHolder.itemView.setOnClickListener { view -> handleItemClick(viewHolder, view) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.setImageDrawable(ResourceIds.ivFlag, AreaCache.getFlagDrawable(item.code))
        holder.setText(ResourceIds.tvName, item.name)
    }

    /**
     * 处理单击事件
     *
     * @param holder      Item的拥有者
     * @param view         点击事件的视图
     */
    private fun handleItemClick(holder: BaseViewHolder, view: View?) {
        // The position is read when the click happens, not captured at creation, because holders
        // are rebound to other items.
        val item = items[holder.getBindingAdapterPosition()]
        onItemClick.invoke(item)
    }
}
