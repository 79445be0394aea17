/*
 * Binds call-record rows into the item_records layout. onBindingConvert casts the generic binding
 * and item, then bindRecord fills the avatar, the name-and-age text, a time and the chat icon. The
 * time prefers startTime, falls back to recommendTime, and is hidden when both are -1. One lazily
 * created date format is shared by every row this binder renders.
 */
package app.records

import androidx.databinding.ViewDataBinding
import app.image2.thumbnail200
import app.resources.LayoutIds
import app.resources.WidgetIds
import com.star.moki.bean.CallRecordsBeanV2
import com.star.moki.databinding.ItemRecordsBinding
import io.common.base.BindingItemAdapter
import io.common.ext.getAge
import io.common.ext.loadImageWithDrawables
import io.common.ext.setVisibleOrInvisible
import util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CallRecordBinder(
    compact: Boolean = false,
) : BindingItemAdapter<Any, ViewDataBinding>(LayoutIds.item_records) {

    val compact = compact

    /**
     * Built on first use and then reused for every row, so no new format is created per bind.
     */
    private val formatter by lazy {
        CallRecordBinder.createDateFormat()
    }

    private fun ItemRecordsBinding.bindRecord(item: CallRecordsBeanV2, position: Int) {
        val model = item

        this.ivAvatar.loadImageWithDrawables(model.avatar.thumbnail200())

        // The age comes from getAge on the birthday millis; for example, the name Ann with an age
        // of 25 gives "Ann,25".
        this.tvNickNameAge.text = model.name + ",%s".format(Date(model.birthday).getAge())

        // -1 marks an absent time. For example, startTime -1 with recommendTime 5000 picks 5000,
        // and both -1 keep -1.
        val startTime = if (model.startTime != -1L) {
            model.startTime
        } else if (model.recommendTime != -1L) {
            model.recommendTime
        } else -1L

        this.tvTime.text = DateUtils.format(startTime, formatter)

        // Hidden only when neither time was present, so a -1 value is never shown as a date.
        this.tvTime.setVisibleOrInvisible(startTime != -1L)

        this.ivChat.setImageResource(if (model.follow) {
            WidgetIds.ic_chat_followed
        } else {
            WidgetIds.ic_chat_unfollowed
        })
    }

    override fun onBindingConvert(binding: ViewDataBinding, item: Any, position: Int) {
        // These casts throw ClassCastException if the adapter is given another layout's binding or
        // an item that is not a CallRecordsBeanV2.
        binding as ItemRecordsBinding

        binding.bindRecord(item as CallRecordsBeanV2, position)
    }

    companion object {

        private fun createDateFormat(): SimpleDateFormat {
            val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            format.applyPattern("yyyy/MM/dd HH:mm")
            // With leniency off, out-of-range fields such as month 13 are rejected instead of
            // being rolled into the next year.
            format.isLenient = false
            return format
        }
    }
}
