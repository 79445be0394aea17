/*
 * Shows the coin top-up screen: a two-column grid of coin products under a header that shows the
 * user's balance. Each emission of the billing product list is reordered and replaces the
 * adapter's contents. Tapping a product sends a ProductSelectAction to the PurchaseHandler view
 * model. Billing events that carry a subscription product open the check-in screen. The launch
 * extras choose which event source values are tracked and kept.
 */
package com.star.moki.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.tasks.TimedItem as BillingEvent
import app.chat.tasks.BillingRepository
import app.common.AppConstants
import app.common.Navigator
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
import com.star.moki.databinding.ActivityMyCoinsBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.isNotEmpty
import io.common.ext.pxToSp
import io.common.utils.setSafeOnClickListener

class MyCoinsActivity : BaseBindingAdaptActivity<ActivityMyCoinsBinding>(
    LayoutIds.activityMyCoins
), View.OnClickListener {

    /**
     * Inflated in init before the balance observer is registered, because that observer looks up
     * the balance TextView inside it.
     */
    lateinit var headerView: View
    /**
     * Stays null unless the launch extras name a CallEventSource constant.
     */
    var eventSource: CallEventSource? = null
    /**
     * Defaults to Other when the extra is missing or empty, and is passed to the recharge tracking
     * call in init.
     */
    var eventSourceNew = CallEndRecommendType.Other

    private val viewModel by viewModels<PurchaseHandler>()
    private lateinit var mAdapter: PriceAdapter

    override fun init(bundle: Bundle?) {
        AnalyticsTracker.trackRechargePopNew(charType = CharType.Coin, eventSourceNew = eventSourceNew)
        mBinding.title.setOnOperateListener {
            CoinsHistoryActivity.start(this)
        }
        // The span count of 2 must match the full-row span returned by the lookup below. It is set
        // before the header is inflated: the RecyclerView makes layout params only through it.
        val gridLayoutManager = GridLayoutManager(this, 2).apply {
            mBinding.recyclerView.layoutManager = this
        }
        headerView = layoutInflater.inflate(LayoutIds.headerMyCoins, mBinding.recyclerView, false)
        mAdapter = PriceAdapter().apply {
            addHeaderView(headerView)
        }
        // The header and featured items take the full row, other items half of it
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Adapter positions include the header at 0, so position 3 reads data item 2.
            override fun getSpanSize(position: Int): Int {
                if (position == 0) return 2
                val item = mAdapter.getItem(position - 1)
                return if (item.info.isInitialChargeRecommended()) 2 else 1
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { selectedBean, _, _ ->
            viewModel.dispatchIntent(
                ProductSelectAction(selectedBean)
            )
        }
        mBinding.recyclerView.addItemDecoration(SpacingItemDecoration())
        with(CoroutineLauncher) {
            // Each new product list replaces the whole adapter list rather than adding to it.
            lifecycleScope.launch({
                BillingRepository.productsFlow
                    .collect {
                        val items = sortCoinItems(it)
                        mAdapter.setNewInstance(items)
                    }
            })
        }

        // The balance text is written into the header row, not into a view of the activity layout.
        UserObservers.observeBalanceText(this) {
            headerView.findViewById<TextView>(ResourceIds.tvCoinBalance)
                .text = it
        }
        // Runs after the balance observer has been registered.
        UserSession.refreshWallet()

        mBinding.tvCustomerService.apply {
            // Clicks go to this activity's onClick, which looks them up by view id.
            setSafeOnClickListener(this@MyCoinsActivity)
        }
    }

    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        // Missing extras become an empty string, which keeps the defaults below.
        val str = intent.extras?.getString("eventSource") ?: ""
        val exists = intent.extras?.getString("eventSourceNew") ?: ""
        if (isNotEmpty(str))
            // valueOf throws IllegalArgumentException if the string is not the exact name of a
            // constant.
            eventSource = CallEventSource.valueOf(str)
        if (isNotEmpty(exists))
            eventSourceNew = CallEndRecommendType.valueOf(exists)
    }

    override fun initViewModel() {
        super.initViewModel()
        with(CoroutineLauncher) {
            lifecycleScope.launch({
                BillingRepository.connectionState.collect {
                    // Other event types, and products that are not subscriptions, are ignored.
                    if (it is BillingEvent.ProductTimedItem) {
                        if (it.product.info.isSubscription) {
                            Navigator.openCheckIn(CallEventSource.VipPurchase)
                        }
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        // Leaves through finishForResult rather than the default back handling.
        finishForResult()
    }

    override fun onClick(v: View?) {
        // Only the customer service view is handled; clicks from any other id do nothing.
        when (v?.id) {
            ResourceIds.tvCustomerService -> {
                Navigator.openChat(
                    AppConstants.getOfficialUserId()
                )
            }
        }
    }

    // Featured items first, then (without wallet) the first available selectable item,
    // then the items that are neither featured nor available
    private fun sortCoinItems(products: List<Product>): MutableList<Product> {
        val isWalletEnabled = UserSession.isWalletEnabled()
        val developerId = mutableListOf<Product>()
        developerId.addAll(products.filter { it.info.isInitialChargeRecommended() })
        if (!isWalletEnabled) {
            products.find { it.info.isSubscription && it.info.isSubscribe }?.let { developerId.add(it) }
        }
        developerId.addAll(products.filter { !it.info.isInitialChargeRecommended() && !it.info.isSubscription })
        return developerId
    }

    /**
     * Inner class, but the code shown reads nothing from the activity.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The header at adapter position 0 gets no spacing.
            if (parent.getChildAdapterPosition(view) == 0) return
            // Every row after the header gets the same top gap.
            outRect.top = pxToSp(7)
        }
    }
}
