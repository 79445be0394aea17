/*
 * Binds coin products into four item view types, each with a light and a dark layout picked once
 * by darkTheme. The view type comes from the base multi-item adapter, while bindPrice works out
 * its own recommend category from the product info. That category, the info type and the coin
 * amount then drive the coin text, discount, price, gift coin badge and the size and artwork of
 * the coin image. Row taps go through ClickDebounce to the listener set by setOnItemClickListener.
 */
package app.records

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Product
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.common.ext.formatString
import app.image2.gone
import app.image2.visible
import util.ClickDebounce
import util.DpUtils
import java.text.DecimalFormat

class PriceAdapter(private val darkTheme: Boolean = false) :
    BaseMultiItemQuickAdapter<Product, BaseViewHolder>() {

    /**
     * Registers layouts for item types 0 to 3; the theme cannot change after construction.
     */
    init {
        if (darkTheme) {
            addItemType(0, LayoutIds.itemPriceType0Dark)
            addItemType(1, LayoutIds.itemPriceType1Dark)
            addItemType(2, LayoutIds.itemPriceType2Dark)
            addItemType(3, LayoutIds.itemPriceType3Dark)
        } else {
            addItemType(0, LayoutIds.itemPriceType0)
            addItemType(1, LayoutIds.itemPriceType1)
            addItemType(2, LayoutIds.itemPriceType2)
            addItemType(3, LayoutIds.itemPriceType3)
        }
    }

    private val percentFormat = DecimalFormat("0%")

    private var itemClickListener: ((Product, Int, View) -> Unit)? = null

    /**
     * Maps the holder's adapter position to a data index by removing header rows: position 3 with
     * one header gives index 2. A holder reporting NO_POSITION is ignored.
     */
    private fun onItemClick(holder: BaseViewHolder, adapter: PriceAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val offsetPosition = position - adapter.headerLayoutCount
        itemClickListener?.invoke(adapter.data[offsetPosition], offsetPosition, holder.itemView)
    }

    fun setOnItemClickListener(
        itemClickListener: (Product, Int, View) -> Unit
    ) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Defers to the base class, which takes the view type from the item itself.
     */
    override fun getDefItemViewType(position: Int): Int {
        return super.getDefItemViewType(position)
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        bindPrice(holder, item)
    }

    fun bindPrice(holder: BaseViewHolder, item: Product) {
        val info = item.info
        // 0: regular, 1: initial charge recommended, 2: recommended grade
        val type = if (info.initialChargeRecommend > 0) {
            1
        } else if (info.recommendGrade > 0) {
            2
        } else {
            0
        }

        // Only type 2 gets the recommend label and a theme-specific background on its container.
        if (type == 2) {
            val recommendView = holder.itemView.findViewById<View>(ResourceIds.recommendContainer)
            holder.setText(ResourceIds.recommendText, StringIds.recommend)
            if (darkTheme) {
                recommendView.setBackgroundResource(WidgetIds.recommendBackgroundDark)
            } else {
                recommendView.setBackgroundResource(WidgetIds.recommendBackground)
            }
        }
        // The position is read at click time, not bind time; a throw while setting the listener is
        // printed and binding goes on.
        try {
            ClickDebounce.setOnClickListener(holder.itemView, 1000L) {
                onItemClick(holder, this, it)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Info type 1 shows the daily coins label, adding the daily gift coin when present and not
        // zero, so 50 gives the label followed by " + 50".
        if (info.type == 1) {
            val onDayGiftCoin = info.onDayGiftCoin
            if (onDayGiftCoin == null || onDayGiftCoin == 0) {
                holder.setText(
                    ResourceIds.coinText,
                    formatString(StringIds.dailyCoinsLabel)
                )
            } else {
                holder.setText(
                    ResourceIds.coinText,
                    String.format(
                        formatString(StringIds.dailyCoinsLabel) + " + %s", onDayGiftCoin.toString()
                    )
                )
            }
        } else {
            // Recommended products show totalCoin and regular ones coin; the view is looked up and
            // null checked, so layouts without it are skipped.
            val text = if (type == 1 || type == 2) {
                info.totalCoin.toString()
            } else {
                info.coin.toString()
            }
            val tv = holder.itemView.findViewById<TextView>(ResourceIds.coinText)
            if (tv != null) {
                tv.text = text
            }
        }

        val discountView = holder.itemView.findViewById<TextView>(ResourceIds.discountText)
        if (discountView != null) {
            val discount = info.getDiscount()
            // A discount of zero or below shows "BASIC" instead of a formatted discount.
            if (discount <= 0.0) {
                holder.setText(ResourceIds.discountText, "BASIC")
            } else {
                holder.setText(ResourceIds.discountText, info.formatDiscount())
            }
        }
        holder.setText(
            ResourceIds.priceText,
            item.formatPrice("$ ")
        )

        val tv2 = holder.itemView.findViewById<TextView>(ResourceIds.giftCoinText)
        if (tv2 != null) {
            // A positive gift coin shows as "+N", so 20 gives "+20"; otherwise the badge is hidden
            // so a recycled row drops an old value.
            if (info.giftCoin > 0) {
                holder.setText(ResourceIds.giftCoinText, "+" + info.giftCoin)
                tv2.visible()
            } else {
                tv2.gone()
            }
        }

        val img = holder.itemView.findViewById<ImageView>(ResourceIds.coinImage)
        // Info type 2 leaves the coin image as its layout defines it.
        if (img != null && info.type != 2) {
            val layoutParams = img.layoutParams as ViewGroup.LayoutParams

            // Sizes follow coin tiers of up to 420, up to 1400 and above: in the light theme 1000
            // coins gives 60 by 55 dp, and 5000 gives 60 by 60 dp.
            if (info.coin <= 420) {
                if (darkTheme) {
                    layoutParams.width = DpUtils.dpToPx(38f)
                    layoutParams.height = DpUtils.dpToPx(28f)
                } else {
                    layoutParams.width = DpUtils.dpToPx(45.5f)
                    layoutParams.height = DpUtils.dpToPx(34f)
                }
            } else if (info.coin <= 1400) {
                if (darkTheme) {
                    layoutParams.width = DpUtils.dpToPx(43f)
                    layoutParams.height = DpUtils.dpToPx(40f)
                } else {
                    layoutParams.width = DpUtils.dpToPx(60f)
                    layoutParams.height = DpUtils.dpToPx(55f)
                }
            } else {
                if (darkTheme) {
                    layoutParams.width = DpUtils.dpToPx(40f)
                    layoutParams.height = DpUtils.dpToPx(40f)
                } else {
                    layoutParams.width = DpUtils.dpToPx(60f)
                    layoutParams.height = DpUtils.dpToPx(60f)
                }
            }
            img.layoutParams = layoutParams
            // Recommended products always use the small artwork whatever their size tier; regular
            // ones pick by coin, so 3000 shows the large image and 5000 the extra large one.
            if (type == 1 || type == 2) {
                img.setImageResource(WidgetIds.coinSmall)
            } else {
                if (info.coin <= 420) {
                    img.setImageResource(WidgetIds.coinSmall)
                } else if (info.coin <= 1400) {
                    img.setImageResource(WidgetIds.coinMedium)
                } else if (info.coin <= 4200) {
                    img.setImageResource(WidgetIds.coinLarge)
                } else {
                    img.setImageResource(WidgetIds.coinExtraLarge)
                }
            }
        }
    }

}
