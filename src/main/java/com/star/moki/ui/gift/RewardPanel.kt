/*
 * Sets up a RewardLayout to show gift rows from the gift item layout and acts as its own adapter.
 * Each RewardLayout.GiftAdapter override casts the RankedItem to SendGift and hands it to a
 * matching gift method. Two gifts merge when their targetId and gift id both match. Binding loads
 * the gift image and two head images and sets rank to the send size, and each merge adds the send
 * size again. The end and removal hooks do nothing.
 */
package com.star.moki.ui.gift

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationSet
import android.widget.ImageView
import anim.AnimationUtils
import app.image2.resolveImageUrl
import app.image2.thumbnail200
import io.common.ext.loadImageWithDrawables
import app.model.SendGift
import app.model.RankedItem
import app.resources.LayoutIds
import app.resources.ResourceIds

class RewardPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RewardLayout(context, attrs, defStyle), RewardLayout.GiftAdapter {

    init {
        // Passes 3 to RewardLayout as the maximum gift count; the item layout and this adapter are
        // registered right after.
        setMaxGift(3)
        setGiftItemRes(LayoutIds.giftItem)
        setGiftAdapter(this)
    }

    fun isSameGift(gift: SendGift?, bean: SendGift?): Boolean {
        // Both sides are null-safe, so two null gifts count as the same gift; a matching target
        // with a different gift id gives false.
        return gift?.targetId == bean?.targetId && gift?.getGiftId() == bean?.getGiftId()
    }

    fun copyGift(gift: SendGift?): SendGift? {
        var copy: SendGift? = null
        try {
            copy = gift?.clone() as SendGift
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return copy
    }

    fun onGiftRemoved(gift: SendGift?) {}

    fun bindGiftView(view: View?, bean: SendGift): View? {
        val iconIv = view?.findViewById<ImageView>(ResourceIds.giftIcon)
        val senderHeadView = view?.findViewById<ImageView>(ResourceIds.senderHead)
        val sendTargetHeadView = view?.findViewById<ImageView>(ResourceIds.sendTargetHead)
        iconIv?.loadImageWithDrawables(resolveImageUrl(bean.giftImg), null, null)
        senderHeadView?.loadImageWithDrawables(thumbnail200(bean.targetHead))
        sendTargetHeadView?.loadImageWithDrawables(thumbnail200(bean.receiverHead))
        // The rank starts at one send's size, so a send size of 5 gives a rank of 5 when the row
        // is first bound.
        bean.rank = bean.getSendSize()
        return view
    }

    fun onGiftEnd(gift: SendGift?) {}

    fun addGiftCount(view: View?, gift: SendGift, other: SendGift?): View? {
        // Each merged repeat adds its own send size, so the rank of 5 above becomes 10 after one
        // merge; other is not read.
        gift.rank += gift.getSendSize()
        return view
    }

    /**
     * A non-null item that is not a SendGift throws ClassCastException here and in the overrides
     * below.
     */
    override fun isSameItem(a: RankedItem?, b: RankedItem?)
            = isSameGift(a as SendGift?, b as SendGift?)

    override fun copyItem(item: RankedItem?): RankedItem? {
        return copyGift(item as SendGift?)
    }

    override fun bindItem(view: View?, item: RankedItem?): View? {
        // This is a non-null cast, so a null item throws instead of reaching bindGiftView.
        return bindGiftView(view, item as SendGift)
    }

    override fun addItemCount(view: View?, item: RankedItem?, other: RankedItem?): View? {
        return addGiftCount(view, item as SendGift, other as SendGift?)
    }

    override fun onItemEnd(item: RankedItem?) {
        onGiftEnd(item as SendGift?)
    }

    override fun onItemRemoved(item: RankedItem?) {
        onGiftRemoved(item as SendGift?)
    }

    override fun getOutAnimation(): AnimationSet {
        return AnimationUtils.getOutAnimation(context)
    }

    override fun animateOut(view: View?) {
        val animationSet = AnimationUtils.getInAnimation(context)
        AnimationUtils.getInAnimation(context)
        view?.startAnimation(animationSet)
    }
}
