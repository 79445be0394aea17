/*
 * A bottom-sheet recharge screen that shows the coin balance and a three-column grid of products,
 * with caller context taken from intent extras. Products stream from BillingRepository, are
 * reordered by arrangeProducts and fed to PriceAdapter. Grid taps and RechargeEventHub events both
 * become ProductSelectAction intents for PurchaseHandler. A ProductTimedItem on the connection
 * state closes the screen with "recharge" = true, while back, root or cancel close it without a
 * bundle. On destroy the hub is cleared and unsubscribed, and on release "rechargeDialogDismiss"
 * is posted.
 */
package com.star.moki.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.tasks.BillingRepository
import app.chat.tasks.TimedItem
import app.common.AppConstants
import app.common.Navigator
import app.dialog.RechargeEventHub
import app.lifecycle.CoroutineLauncher
import app.model.Product
import app.records.PriceAdapter
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.user.UserObservers
import app.user.UserSession
import app.viewmodel.ProductSelectAction
import app.viewmodel.PurchaseHandler
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import analytics.CharType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.databinding.ActivityRechargeBottomBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.pxToSp
import io.common.utils.setSafeOnClickListener

/**
 * 充值底部弹框
 */
class RechargeBottomActivity : BaseBindingAdaptActivity<ActivityRechargeBottomBinding>(LayoutIds.activity_recharge_bottom), View.OnClickListener {

    /**
     * Set from the "eventSource" extra and stays null when that extra is missing or empty.
     */
    private var rechargeSource: CallEventSource? = null
    /**
     * These defaults stay in effect when initArgs finds no matching extras.
     */
    private var uid = ""
    private var newEventSource = CallEndRecommendType.Other
    private val viewModel: PurchaseHandler by viewModels()


    /**
     * Lazily built so the span lookup, the item decoration and the collector all share this one
     * instance.
     */
    private val adapter by lazy {
        PriceAdapter(true).apply {
            setOnItemClickListener { selectedBean, _, _ ->
                viewModel.dispatchIntent(ProductSelectAction(selectedBean))
            }
        }
    }

    /**
     * Order is: recommended items first, then at most one subscribed subscription (only while the
     * wallet is disabled), then the rest. Example: [A subscribed subscription, B recommended, C
     * plain] gives [B, A, C] with the wallet disabled and [B, C] with it enabled.
     */
    private fun arrangeProducts(source: List<Product>): List<Product> {

        val isVipEnabled = UserSession.isWalletEnabled()

        val productsWithProcessedPromotion = mutableListOf<Product>()

        // 1. 确保 isWide 为 true 的产品排在最前面
        productsWithProcessedPromotion.addAll(source.filter { it.info.isInitialChargeRecommended() })
        // 2. 处理可能重复的 isPromoted 为 true 的产品
        if (!isVipEnabled) {
            // 如果 IS_VIP 为 false，则只取 isPromoted 为 true 且 isAvailable 为 true 的首个产品
            source.firstOrNull { it.info.isSubscription() && it.info.isSubscribe() }?.let {
                productsWithProcessedPromotion.add(it)
            }
        }
        // Subscriptions are excluded here, so at most the one picked above can appear.
        productsWithProcessedPromotion.addAll(source.filter { !it.info.isInitialChargeRecommended() && !it.info.isSubscription() })

        return productsWithProcessedPromotion.toList()
    }


    override fun init(savedInstanceState: Bundle?) {

        AnalyticsTracker.trackRechargePopNew(
            charName = uid,
            charType = CharType.Coin,
            eventSourceNew = newEventSource
        )

        UserObservers.observeBalanceText(this) {
            mBinding().coins.text = it
        }

        // Each emission replaces the whole adapter list with a freshly arranged copy.
        CoroutineLauncher.launch(
            scope = lifecycleScope, block = {
            BillingRepository.productsFlow.collect { productsList ->
                adapter.setNewInstance(arrangeProducts(productsList).toMutableList())
            }
        })

        mBinding().recyclerView.run {
            val gridLayoutManager = GridLayoutManager(this@RechargeBottomActivity, 3)
            layoutManager = gridLayoutManager
            // A recommended item spans all three columns and so sits on its own row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (this@RechargeBottomActivity.adapter.getItem(position).info.isInitialChargeRecommended()) 3 else 1
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                private var promotedLineUsed = false

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    val childPos = parent.getChildAdapterPosition(view)
                    val child = this@RechargeBottomActivity.adapter.getItem(childPos)
                    // This is recomputed from item 0 on every call, so the value never depends on
                    // which child was measured before.
                    promotedLineUsed = this@RechargeBottomActivity.adapter.getItem(0).info.isInitialChargeRecommended()

                    // A normal first item gets top and right spacing; a full-width first item gets
                    // no offsets at all.
                    if (childPos == 0) {
                        if (!child.info.isInitialChargeRecommended()) {
                            outRect.right = pxToSp(6)
                            outRect.top = pxToSp(6)
                        } else {
                            promotedLineUsed = true
                        }
                        return
                    }

                    outRect.top = pxToSp(6)

                    // With a full-width item at position 0, grid positions are already shifted by
                    // one. For example, position 3 is third in its row, 3 % 3 == 0, so it gets no
                    // right gap. Without that item, position 2 maps to 3 and is treated the same
                    // way.
                    val finalStep = if (promotedLineUsed.not()) childPos + 1 else childPos

                    if (finalStep % 3 == 0) {
                        outRect.right = pxToSp(0)
                    } else {
                        outRect.right = pxToSp(6)
                    }
                }
            })
        }
        mBinding().recyclerView.adapter = adapter


        mBinding().root.setSafeOnClickListener(this)
        mBinding().cancel.setSafeOnClickListener(this)
        mBinding().tvCustomerService.setSafeOnClickListener(this)
        // onClick has no branch for this id, so a tap here does nothing.
        mBinding().clLayout.setOnClickListener(this)
    }

    override fun initArgs(intent: Intent) {
        intent.extras.run {
            uid = this?.getString("uid") ?: ""
            val source = this?.getString("eventSource") ?: ""
            val eventSourceNew = this?.getString("eventSourceNew") ?: ""
            // valueOf throws IllegalArgumentException when the string is not an exact constant
            // name; empty strings are skipped, which keeps the defaults.
            if (!source.isNullOrEmpty()) {
                rechargeSource = CallEventSource.valueOf(source)
            }
            if (!eventSourceNew.isNullOrEmpty()) {
                newEventSource = CallEndRecommendType.valueOf(eventSourceNew)
            }
        }
    }

    /**
     * Back closes through finishForResult with no bundle, so callers never see "recharge" set on
     * this path.
     */
    override fun onBackPressed() {
        finishForResult()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.root, ResourceIds.cancel -> {
                // The background is cleared before finishing so the dim backdrop does not linger.
                mBinding().root.setBackgroundColor(0)
                finishForResult()
            }

            ResourceIds.tv_customer_service -> {
                // The screen stays open while the chat opens.
                Navigator.openChat(AppConstants.officialUserId)
            }

        }


    }

    override fun initViewModel() {
        super.initViewModel()
        // Only ProductTimedItem reacts; every other state is ignored. The result bundle marks a
        // completed purchase.
        CoroutineLauncher.launch(
            scope = lifecycleScope, block = {
            BillingRepository.connectionState.collect { item ->
                when (item) {
                    is TimedItem.ProductTimedItem -> {
                        finishForResult(bundleOf("recharge" to true))
                    }

                    else -> {}
                }
            }
        })

        // Hub selections follow the same path as grid taps.
        RechargeEventHub.subscribe {
            viewModel.dispatchIntent(ProductSelectAction(it))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the hub and resetting the subscriber means it no longer holds the lambda that
        // captures this activity's viewModel.
        RechargeEventHub.clear()
        RechargeEventHub.subscribe(null)
    }

    override fun onRelease() {
        super.onRelease()
        // Posting true on this key lets other observers learn that the dialog was dismissed.
        LiveEventBus.get("rechargeDialogDismiss", Boolean::class.java).post(true)
    }
}
