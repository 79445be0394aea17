/*
 * Shows call matches from the public list as image cells, and entries of type 2 become blank
 * placeholders. The caller fills list and must notify the adapter itself, since nothing here
 * signals changes. Every holder inflates the same layout whatever its view type.
 */
package com.star.moki.adapter

import model.MatchCall
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.ui.LoadingImage
import io.common.ext.dpToPxInt
import app.image2.resizeUrl
import res.LayoutIds

// 匹配聊天的接通的女生
class SelriToAdapter(
    private val context: Context
) : RecyclerView.Adapter<BaseViewHolder>() {
    val list = arrayListOf<MatchCall>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(LayoutIds.item_of_match_call_girl, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than 2, including unknown ones, falls back to view type 1.
        if (list[position].type == 2) {
            return 2
        }
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val selriTo = list[position]
        val itemViewType = holder.itemViewType
        if (itemViewType == 2) return // 占位用
        // The cast assumes the inflated layout's root view is a LoadingImage, otherwise it throws
        // ClassCastException.
        val iv = holder.itemView as LoadingImage
        iv.setCorner(10.dpToPxInt())
        // Requests the image at 132 by 220 dp, converted to pixels.
        iv.load(selriTo.url.resizeUrl(132.dpToPxInt(), 220.dpToPxInt()))
    }
}
