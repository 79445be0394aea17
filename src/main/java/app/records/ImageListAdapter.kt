/*
 * Shows a list of image url strings in LoadingImage items with rounded corners, each url resized
 * before it is loaded.
 */
package app.records

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image2.resizeUrl
import app.resources.LayoutIds
import com.star.moki.ui.LoadingImage
import io.common.ext.pxToDp

class ImageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the RecyclerView on attach; onCreateViewHolder reads it, so the adapter must be
     * attached before any holder is created.
     */
    lateinit var context: Context

    var items: MutableList<String> = mutableListOf()

    /**
     * Renamed on the JVM because the items property setter would otherwise have the same erased
     * signature.
     */
    @JvmName("setItemList")
    fun setItems(data: List<String>) {
        // The existing list is cleared and refilled rather than replaced, and then every row is
        // rebound.
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(
            LayoutInflater.from(context).inflate(LayoutIds.itemLoadingImage, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindImage(holder as SimpleViewHolder,position)
    }

    fun bindImage(holder: SimpleViewHolder, position: Int) {
        val i = holder.itemView as LoadingImage
        i.setCorner(12.pxToDp())
        i.loadImage(items[position].resizeUrl(175.pxToDp(), 263.pxToDp()))
    }

}
