/*
 * Shows a first-recharge offer screen with one product's coin amount and price, and closes itself
 * when a purchase event arrives or the close button is tapped. On start it records analytics and
 * updates two stored counters in the local user config. It loads the product into the views and
 * wires the buy and close buttons. It also listens to the billing repository's event stream,
 * routing each emitted item through a small collector class to the purchase handler. Back presses
 * are ignored, so the screen only leaves through the close button or a completed purchase.
 */
package com.star.moki.activity

import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import analytics.CharType
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import util.ClickDebounce
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.databinding.DialogFirstRechargeBinding
import com.star.moki.user.UserConfigManager
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.isNotBlank
import io.common.ext.setVisible
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle.CoroutineLauncher
import app.model.Product
import resources.AnimIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.chat.tasks.BillingRepository
import app.chat.tasks.TimedItem
import app.user.UserCache
import app.viewmodel.ProductSelectAction
import app.viewmodel.PurchaseHandler
import app.viewmodel.TranslateSettingsViewModel

class FirstRechargeActivity2 : BaseBindingAdaptActivity<DialogFirstRechargeBinding>(LayoutIds.dialog_first_recharge) {


    private val rechargeViewModel by viewModels<PurchaseHandler>()
    private val walletViewModel by viewModels<TranslateSettingsViewModel>()
    private var paid = false;
    private var eventSource: CallEventSource? = null;
    private var eventSourceNew: CallEndRecommendType = CallEndRecommendType.Other;


    override fun init(savedInstanceState: Bundle?) {
        AnalyticsTracker.trackRechargePopNew(charType = CharType.Coin, eventSourceNew = eventSourceNew)
        // eventSource stays null unless initArgs parsed a non-blank "eventSource" extra, so the
        // second pop event is only sent for callers that supplied one.
        if (eventSource !=null){
            AnalyticsTracker.trackFirstRechargePop(eventSource!!)
        }

        observeRechargeState()
        walletViewModel.loadProducts {
            updatePriceUi(it)
        }
        initClickListeners()
        // The show counter is bumped on every init, while the shown flag below is only written
        // once, when it is still false.
        UserConfigManager.saveConfig {
            incrementRechargeCount(this)
        }

        if (!UserConfigManager.getLocalConfig().isFirstChargeShown()) {
            UserConfigManager.saveConfig {
                markFirstRechargeShown(this)
            }
        }
    }

    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        val bundle = intent.extras
        // A missing extra becomes an empty string, which the blank checks below treat as "not
        // provided", leaving the defaults null and Other.
        val eventSourceStr = bundle?.getString("eventSource")?:""
        val eventSourceNewStr = bundle?.getString("eventSourceNew")?:""
        if (isNotBlank(eventSourceStr)){
            // valueOf throws IllegalArgumentException if the string is not an exact enum constant
            // name.
            eventSource = CallEventSource.valueOf(eventSourceStr)
        }
        if (isNotBlank(eventSourceNewStr)){
            eventSourceNew = CallEndRecommendType.valueOf(eventSourceNewStr)
        }

    }


    /**
     * 设置首次充值UI
     */
    private fun updatePriceUi(config: Product?) {
        // With no product the root is never made visible here, so the screen stays without a
        // price.
        config ?: return
        // For example, totalCoin 100 gives "100 " followed by the localized coins string.
        mBinding().tvCoins.text =
            String.format("%s ${getString(StringIds.coins)}", config.info.totalCoin.toString())
        mBinding().price.text = config.formatPrice()
        mBinding().root.setVisible()
    }

    private fun incrementRechargeCount(c: UserCache) {
        c.firstChargeShowCount = c.firstChargeShowCount + 1
    }

    private fun markFirstRechargeShown(c: UserCache) {
        c.showFirstCharge = true
    }

    //<editor-fold desc="UI初始化">

    private fun initClickListeners() {
        // 点击防抖 1000ms，设置失败时仅打印异常
        val buy = mBinding().buy
        // If the wallet view model has no product loaded yet, the tap does nothing.
        val onBuy: (AppCompatTextView) -> Unit = {
            walletViewModel.product?.let {
                rechargeViewModel.dispatchIntent(ProductSelectAction(it))
            }
        }
        // Repeated taps within 1000 ms are ignored; if the listener cannot be set, the exception
        // is printed and the button has no handler.
        try {
            ClickDebounce.setOnClickListener(buy, 1000L, View.OnClickListener { view ->
                onBuy(view as AppCompatTextView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val close = mBinding().close
        // Posts true on the "showRechargeWindow" bus channel before closing.
        val onClose: (AppCompatImageView) -> Unit = {
            LiveEventBus.get("showRechargeWindow", Boolean::class.java).post(true)
            finishForResult()
        }
        try {
            ClickDebounce.setOnClickListener(close, 1000L, View.OnClickListener { view ->
                onClose(view as AppCompatImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Empty on purpose so the back key cannot dismiss the offer.
     */
    override fun onBackPressed() {
    }

    private fun observeRechargeState() {
        // Collection is tied to lifecycleScope, so it stops when the activity's lifecycle ends.
        CoroutineLauncher.launch(lifecycleScope, {
            BillingRepository.connectionState.collect(PurchaseResultCollector(this@FirstRechargeActivity2))
        })
    }


    //<editor-fold desc="支付事件处理器">
    private class PurchaseResultCollector(private val activity: FirstRechargeActivity2) : FlowCollector<TimedItem> {
        override suspend fun emit(value: TimedItem) {
            activity.apply {
                onPurchaseEvent(value)
            }
        }
    }

    /**
     * Only a ProductTimedItem closes the screen; every other event type is ignored.
     */
    private suspend fun onPurchaseEvent(f1: TimedItem) {
        when (f1) {
            is TimedItem.ProductTimedItem -> {
                paid = true
                finishForResult()
            }
            else -> {}
        }
    }
    //</editor-fold>

    override fun finish() {
        // The transition is set after super.finish so the screen slides out toward the bottom on
        // every close path.
        super.finish()
        overridePendingTransition(AnimIds.slide_stay, AnimIds.slide_fragment_out_bottom)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
