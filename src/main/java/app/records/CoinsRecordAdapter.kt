/*
 * Renders coin transaction rows. convert casts each item to CoinsRecord and passes it to
 * convertCoinsRecord, which sets a striped background, a type label, a signed amount and a date.
 */
package app.records

import adapter.BaseItemAdapter
import android.graphics.Color
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.bean.CoinsRecord
import io.common.ext.formatString
import java.text.SimpleDateFormat
import java.util.Date

class CoinsRecordAdapter : BaseItemAdapter(LayoutIds.item_coins_record) {
    override fun convert(
        helper: BaseViewHolder,
        item: Any,
    ) {
        helper.convertCoinsRecord(item as CoinsRecord)
    }

    private fun BaseViewHolder.convertCoinsRecord(item: CoinsRecord) {
        // Rows stripe by adapter position: 0, 2 and 4 get the grey background, and 1, 3 and 5 get
        // white.
        if (this.adapterPosition % 2 == 0) {
            this.setBackgroundColor(ResourceIds.coins_record_root, Color.parseColor("#F5F7FA"))
        } else {
            this.setBackgroundColor(ResourceIds.coins_record_root, Color.parseColor("#FFFFFF"))
        }
        // Only the listed type codes have localized labels. Code 24 shows a fixed "VIP", and any
        // other code, such as 2, shows an empty label.
        val name = when (item.type) {
            1 -> formatString(StringIds.coin_type_1)
            4 -> formatString(StringIds.coin_type_4)
            5 -> formatString(StringIds.coin_type_5)

            10 -> formatString(StringIds.coin_type_10)
            11 -> formatString(StringIds.coin_type_11)
            12 -> formatString(StringIds.coin_type_12)
            13 -> formatString(StringIds.coin_type_13)
            14 -> formatString(StringIds.coin_type_14)
            15 -> formatString(StringIds.coin_type_15)
            16 -> formatString(StringIds.coin_type_16)

            20 -> formatString(StringIds.coin_type_20)
            21 -> formatString(StringIds.coin_type_21)
            22 -> formatString(StringIds.coin_type_22)

            23 -> formatString(StringIds.coin_type_23)
            24 -> "VIP"
            else -> ""
        }

        this.setText(ResourceIds.tv_record_type, name)
        // An amount containing a minus sign is shown as given in the negative color. Any other
        // amount gets a leading plus unless it already has one, so "30" becomes "+30" and "+30"
        // stays as it is.
        if (item.num.contains("-")) {
            this.setText(ResourceIds.tv_record_num, item.num)
            this.setTextColor(ResourceIds.tv_record_num, Color.parseColor("#FF5353"))
        } else {
            this.setText(
                ResourceIds.tv_record_num,
                if (item.num.contains("+")) (item.num) else ("+" + item.num),
            )
            this.setTextColor(ResourceIds.tv_record_num, Color.parseColor("#FFBA26"))
        }
        // Date reads createTime as epoch milliseconds. A new formatter is made on each bind, using
        // the default locale and time zone.
        this.setText(ResourceIds.tv_record_date, SimpleDateFormat("yyyy/MM/dd").format(Date(item.createTime)))
    }
}
