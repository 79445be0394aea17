/*
 * Displays a recharge offer for a WalletProduct in two parallel unlock layouts, and starts a
 * purchase when either unlock image is tapped. The view acts as its own LifecycleOwner: it is
 * RESUMED while attached and DESTROYED after detach. setProduct stores the product and fills both
 * sets of labels. onClick reads that same stored product and asks a RetentionViewModel, scoped to
 * the hosting BaseActivity, to open the recharge flow. The context must resolve to a BaseActivity,
 * or construction fails at the cast.
 */
package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import billing.RetentionViewModel
import com.star.moki.databinding.LayoutCallUnlockViewBinding
import analytics.CallEventSource as EventSource
import analytics.PageEvent
import io.common.base.BaseActivity
import io.common.ext.currentFragmentActivity
import io.common.ext.logInfo
import io.common.ext.ActivityUtils
import io.common.ext.ExtUtils
import com.blankj.utilcode.util.ClickUtils
import app.model.Product as WalletProduct
import res.ViewIds
import io.common.ext.ViewUtils

class CallUnlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, View.OnClickListener {
    /**
     * This registry is driven only by window attach and detach, so anything observing this owner
     * is active only while the view is attached.
     */
    private var lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry


    private var product: WalletProduct? = null

    interface CallUnlockListener {

    }

    /**
     * Inflating with attachToParent true adds the layout's root as a child of this FrameLayout
     * during property initialization, before init binds clicks on its images.
     */
    private val binding = LayoutCallUnlockViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Supplies the activity's store, so the view model belongs to the activity and is shared with
     * anything else using that store, not owned by this view.
     */
    private class ActivityStoreProvider(private val activity: BaseActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }

    }

    private class ActivityFactoryProvider(private val activity: BaseActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }

    }

    /**
     * This cast throws if the context yields no activity or one that is not a BaseActivity.
     */
    private val activity = ActivityUtils.findActivity(context) as BaseActivity
    /**
     * ViewModelLazy defers getting the view model until billViewModel is first read, which happens
     * only on an unlock tap with a product set.
     */
    private val viewModelLazy = ViewModelLazy(
        RetentionViewModel::class, ActivityStoreProvider(activity), ActivityFactoryProvider(activity)
    )
    private val billViewModel by viewModelLazy


    init {
        initViews()
    }

    private fun initViews() {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        ClickUtils.applySingleDebouncing(binding.ivUnlock2, this)
        ClickUtils.applySingleDebouncing(binding.ivUnlock, this)
    }

    /**
     * Both layouts get identical values from the same product. The price is formatted with the
     * 'USD $' prefix passed in, and the original price is struck through to show it as the old
     * price. Nothing changes while product is null.
     */
    private fun renderProduct() {
        product?.let {
            binding.tvUnlockCoins.text = it.coins().toString()
            binding.tvUnlockPrice.text = it.price("USD $")
            logInfo("initData =${ExtUtils.toJson(it)}")
            binding.tvUnlockOriginalPrice.text = it.originalPrice()
            ViewUtils.applyStrikeThrough(binding.tvUnlockOriginalPrice)

            binding.tvUnlockCoins2.text = it.coins().toString()
            binding.tvUnlockPrice2.text = it.price("USD $")
            binding.tvUnlockOriginalPrice2.text = it.originalPrice()
            ViewUtils.applyStrikeThrough(binding.tvUnlockOriginalPrice2)
        } ?: return
    }

    fun setUnlockClickListener(listener: CallUnlockListener) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Passing null clears the stored product, so later taps are ignored, but the labels keep
     * whatever was last shown.
     */
    fun setProduct(product: WalletProduct?) {
        this.product = product
        renderProduct()
    }

    override fun onClick(v: View?) {
        // Taps before setProduct are ignored, and a missing product id is sent as an empty string.
        val product = product ?: return
        when (v?.id) {
            ViewIds.ivUnlock, ViewIds.ivUnlock2 -> {
                // The recharge call uses the current foreground activity from CommonUtils rather
                // than the constructor's activity, and does nothing if there is none.
                val activity = currentFragmentActivity() ?: return
                billViewModel.openRecharge(
                    activity, product.productId() ?: "", PageEvent.MaskRecharge, EventSource.FreeCall
                )
            }

        }
    }
}
