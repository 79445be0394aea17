/*
 * Lists gift groups, each row hosting its own nested adapter of that group's gifts, and forwards a
 * tapped gift to the callback set through setClick. Knapsack gifts show their name and a days-left
 * label with the number highlighted; other gifts show their coin value.
 */
package com.star.moki.chat.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import com.star.moki.R
import com.star.moki.databinding.AdapterGiftBinding
import com.star.moki.databinding.AdapterGiftItemBinding
import app.image2.thumbnail200
import io.common.base.BindingItemAdapter
import io.common.ext.ViewUtils
import io.common.ext.formatString
import util.ResourceHelper
import io.common.ext.loadImageWithDrawables
import io.common.utils.BaseClickableSpan
import kotlin.math.round as rint
import app.model.Gift
import app.model.GiftType
import app.model.GiftsType
import uikit.R as UiKitR

class GiftAdapter(list: MutableList<GiftsType>) : BindingItemAdapter<GiftsType, AdapterGiftBinding>(R.layout.adapter_gift, list) {
    private var click : ((Gift) -> Unit)? = null

   fun setClick(click : (Gift) -> Unit){
       this.click = click
   }
    override fun onBindingConvert(binding: AdapterGiftBinding, item: GiftsType, position: Int) {
        // A new nested adapter is built on every bind; it reads click at tap time, so setClick may
        // also be called after binding.
        binding.recyclerView.adapter = GiftItemAdapter(item.gifts.orEmpty().toMutableList())
            .apply {
                setOnItemClickListener { gift, _, _ ->
                    click?.invoke(gift)
                }
            }
    }

    inner class GiftItemAdapter(list: MutableList<Gift>) : BindingItemAdapter<Gift, AdapterGiftItemBinding>(R.layout.adapter_gift_item, list){

        /**
         * Finds the first occurrence of the number in the formatted text and spans it; the span
         * only recolors, and its click does nothing. For count 3 the span covers the single
         * character "3".
         */
        private fun getDayText(count: Int): SpannableStringBuilder {
            val s = count.toString()
            val text = formatString(R.string.gift_expire_days, s)
            val ssb = SpannableStringBuilder(text)
            val start = ssb.indexOf(s)
            val end = start + s.length
            val clickable = object : BaseClickableSpan(){
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResourceHelper.getColor(UiKitR.color.highlight)
                }
            }
            ssb.setSpan(clickable, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return ssb
        }

        // Remaining days, rounded, never less than 1
        private fun getExpireTime(expireTimestamp: Long): Int {
            val currentTimestamp = System.currentTimeMillis()
            val dayMillis = 24 * 60 * 60 * 1000f
            // Example: 36 hours left is 1.5 days, which round turns into 2; an expiry already
            // passed gives a negative value and falls back to 1.
            return Math.max(1, rint((expireTimestamp - currentTimestamp) / dayMillis).toInt())
        }

        override fun onBindingConvert(binding: AdapterGiftItemBinding, item: Gift, position: Int) {
            // A null type is parsed from the fallback string instead.
            val isGift = GiftType.Knapsack == GiftType.fromType((item?.type?:"1"))
             ViewUtils.setVisibleOrGone(binding.expireTime,isGift)
            binding.image.loadImageWithDrawables(item?.thumbnail.thumbnail200())
            if (isGift) {
                binding.expireTime.text = getDayText(getExpireTime(item?.expireTime ?: 0))
                binding.giftName.text = "${item?.name}"
            } else {
                binding.giftName.text = "${item?.coin}"
            }
        }
    }
}
