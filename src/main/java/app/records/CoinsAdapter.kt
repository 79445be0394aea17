/*
 * A paged RecyclerView adapter shows BlackListBean users with their avatar, name, country name and
 * flag, age and a gender icon. Items arrive through PagingData, and DIFF_CALLBACK decides which
 * rows changed by matching userId and then comparing with equality. Clicks go to one optional
 * listener set through setListener. That listener gets the item, its position and an action code:
 * 1 for a debounced avatar click and 2 for the more button. ItemViewHolder looks up its views once
 * when the row is inflated, so bindItem only fills them.
 */
package app.records

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image2.resolveImageUrl
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import app.time.AreaCache
import com.star.moki.bean.BlackListBean
import io.common.ext.getAge
import io.common.ext.loadImageWithDrawables
import io.common.widget.CircleImageView
import util.ClickDebounce
import java.util.Date

class CoinsAdapter :
    PagingDataAdapter<BlackListBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Stays null until setListener is called, and the safe calls drop any click made before then.
     */
    private var listener: ((BlackListBean, Int, Int) -> Unit)? = null

    
    /**
     * Action code 2 marks the more button; the clicked view is not passed on to the listener.
     */
    private fun onActionTwoClick(item: BlackListBean, pos: Int, v: View) {
        listener?.invoke(item, pos, 2)
    }

    
    /**
     * Action code 1 marks an avatar click; only the item and position reach the listener.
     */
    private fun onActionOneClick(item: BlackListBean, pos: Int, v: CircleImageView) {
        listener?.invoke(item, pos, 1)
    }

    private fun ItemViewHolder.bindItem(pos: Int) {
        // getItem returns null for a placeholder that is still loading, and the row then keeps
        // whatever it showed before.
        getItem(pos)?.let {
            avatar.loadImageWithDrawables(it.avatar.resolveImageUrl())
            nameText.text = it.name
            countryText.text = AreaCache.getCountryName(it.country)
            birthdayText.text = Date(it.birthday).getAge().toString()
            countryFlag.setImageResource(AreaCache.getFlagResId(it.country))

            // A gender of "0" picks the zero icon; any other value, including null, picks the
            // other icon.
            genderIcon.setImageResource(if (TextUtils.equals(it.gender, "0")) WidgetIds.ic_gender_zero else WidgetIds.ic_gender_other)

            
            // pos is captured at bind time, so the listener reports the position the row had when
            // it was last bound.
            moreButton.setOnClickListener { v -> onActionTwoClick(it, pos, v) }

            // Avatar click listener with a 1000 ms interval
            val onAvatarClick: (CircleImageView) -> Unit = { v -> onActionOneClick(it, pos, v) }
            try {
                // A failure inside the debounce helper is only printed, so binding the rest of the
                // row still completes.
                ClickDebounce.setOnClickListener(avatar, 1000L, DebouncedClickListener(onAvatarClick))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself, while the parent
        // still supplies the layout params.
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_black_list,
                parent, false,
            ),
        )
    }

    
    fun setListener(listener: ((BlackListBean, Int, Int) -> Unit)?) {
        this.listener = listener
    }

    // 这个列表页中包含头像，名称，性别，年龄，国家
    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val avatar: CircleImageView =
            itemView.findViewById(ResourceIds.iv_avatar)

        val nameText: TextView =
            itemView.findViewById(ResourceIds.tv_name)
        val countryText: TextView =
            itemView.findViewById(ResourceIds.tv_country)
        val birthdayText: TextView =
            itemView.findViewById(ResourceIds.tv_age)
        val countryFlag: ImageView =
            itemView.findViewById(ResourceIds.iv_country_flag)
        val genderIcon: ImageView =
            itemView.findViewById(ResourceIds.iv_gender)

        // 选项
        val moreButton: ImageView =
            itemView.findViewById(ResourceIds.iv_more)
    }

    /**
     * Every holder comes from onCreateViewHolder, so this cast always finds an ItemViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as ItemViewHolder).bindItem(position)
    }

    companion object {
        /**
         * Rows with the same userId count as the same item; they are redrawn only when
         * BlackListBean equality reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BlackListBean>() {
            // User ID serves as unique ID
            override fun areItemsTheSame(
                oldItem: BlackListBean,
                newItem: BlackListBean,
            ): Boolean {
                return oldItem.userId == newItem.userId
            }

            // Compare User objects
            override fun areContentsTheSame(
                oldItem: BlackListBean,
                newItem: BlackListBean,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
