/*
 * Shows a retention offer for a recharge product. On init it asks WalletViewModel for the current
 * product and fills the price, the struck-through original coins, the coins and the bonus; if no
 * product comes back, the screen closes. The buy button starts a purchase through
 * RetentionViewModel, whose loading state shows or hides a LoadingDialog. A "userWalletResult" bus
 * event ends the screen. The optional eventSource read in initArgs gates every analytics call, so
 * nothing is tracked without it.
 */
package com.star.moki.activity

import app.model.Product as WalletProduct
import af.WalletViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelLazy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.databinding.ActivityRechargeRetentionBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.isNotBlank
import app.image2.visible
import util.ClickDebounce
import analytics.CallEventSource as EventSource
import analytics.PageEvent
import pd.RechargeAnalytics
import io.common.dialog.DialogManager
import rd.strikeThrough
import billing.RetentionViewModel
import zc.LayoutIds

@StabilityInferred(parameters = 0)
class RechargeRetentionActivity : BaseBindingAdaptActivity<ActivityRechargeRetentionBinding>(LayoutIds.RECHARGE_RETENTION) {

    private var eventSource: EventSource? = null

    private val retentionViewModel: RetentionViewModel by ViewModelLazy(
        RetentionViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val walletViewModel: WalletViewModel by ViewModelLazy(
        WalletViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        // A missing or empty "eventSource" extra leaves eventSource null, while a non-empty string
        // that names no EventSource constant makes valueOf throw.
        intent.extras?.getString("eventSource").orEmpty().let {
            if (isNotBlank(it)) {
                eventSource = EventSource.valueOf(it)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        retentionViewModel.loading().observe(this, this::toggleLoading)
        // Both observers are bound to this activity's lifecycle, so a wallet result posted while
        // it is active finishes the screen.
        LiveEventBus.get("userWalletResult", WalletProduct::class.java)
            .observe(this, this::onWalletResult)
    }

    override fun init(savedInstanceState: Bundle?) {
        observeProduct()
        val buy = mBinding().buy
        try {
            // Debounced click: repeated taps within one second are ignored
            ClickDebounce.setOnClickListener(buy, 1000L, View.OnClickListener { view ->
                view as FrameLayout
                // If no product has been loaded yet, the tap does nothing.
                val product = walletViewModel.currentProduct()
                if (product != null) {
                    eventSource?.let { RechargeAnalytics.trackRetentionBuyClick(product, it) }
                    // The purchase is tagged with FirstRechargeStay and still runs when
                    // eventSource is null; only the analytics call is skipped then.
                    retentionViewModel.purchase(
                        this,
                        product.productId(),
                        PageEvent.FirstRechargeStay,
                        eventSource,
                        true
                    )
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val close = mBinding().close
        try {
            ClickDebounce.setOnClickListener(close, 1000L, View.OnClickListener { view ->
                view as AppCompatImageView
                finishForResult()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun observeProduct() {
        walletViewModel.fetchProduct(this::showProduct)
    }

    private fun showProduct(product: WalletProduct?) {
        // With no product there is nothing to offer, so the screen closes without filling any
        // views.
        if (product == null) {
            finishForResult()
            return
        }
        eventSource?.let { RechargeAnalytics.trackRetentionShow(product, it) }
        mBinding().tvPrice.text = product.formatPrice("$")
        mBinding().tvOriginalCoins.strikeThrough()
        mBinding().tvOriginalCoins.text = product.originalCoins().toString()
        mBinding().tvCoins.text = product.coins().toString()
        mBinding().tvRetentionCoins.text = "+${product.bonusCoins()}"
        // The bonus row shows only for a positive bonus; with 0 it is hidden along with the "+0"
        // label set just above.
        mBinding().retentionContainer.visible(product.bonusCoins() > 0)
    }

    private fun toggleLoading(show: Boolean) {
        if (show) DialogManager.show() else DialogManager.dismissCurrent()
    }

    private fun onWalletResult(product: WalletProduct?) {
        // Analytics runs only when eventSource was set, and the screen closes in either case.
        eventSource?.let { RechargeAnalytics.trackRetentionPurchase(product!!, it) }
        finishForResult()
    }

}
