/*
 * Shows a VIP subscription screen with a grid of subscription plans and a carousel of eight
 * privilege cards. init wires the debounced close and confirm buttons and the plan adapter, then,
 * once resumed, collects BillingRepository.productsFlow. Each non-empty set of subscription
 * products picks a default plan and calls loadVipData, which attaches the banner, fetches check-in
 * data and builds the cards. selectedPlan is shared by both adapters and the confirm button, which
 * sends a ProductSelectAction to the view model. initViewModel separately collects connection
 * state and reacts to subscription products.
 */
package com.star.moki.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import analytics.CharType

import util.ClickDebounce

import com.star.moki.base.AppHolder
import com.star.moki.databinding.ActivityVipChargeBinding
import com.star.moki.databinding.AdapterVipFinderBinding

import app.common.Navigator

import io.common.base.BaseBindingAdaptActivity
import io.common.base.BindingItemAdapter
import io.common.ext.addSpacingDecoration
import io.common.ext.formatString
import io.common.ext.isNotEmptyCollection
import io.common.ext.launchWithFlag
import io.common.ext.pxToSp
import app.image2.visible
import io.common.ext.setVisibleOrGone
import io.common.widget.roundview.RTextView

import app.lifecycle.CoroutineLauncher

import app.model.CheckInData
import app.model.Product
import app.model.VipItem
import app.model.VipPrivilege

import app.recycler.BaseRecyclerAdapter
import app.recycler.BaseViewHolder2

import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds

import app.chat.tasks.BillingRepository
import app.chat.tasks.ContactFetcher
import app.chat.tasks.TimedItem

import app.user.UserSession

import app.viewmodel.ProductSelectAction
import app.viewmodel.PurchaseHandler

@StabilityInferred(parameters = 0)
class VipChargeActivity : BaseBindingAdaptActivity<ActivityVipChargeBinding>(LayoutIds.activityVipCharge) {

    /**
     * Receives the ProductSelectAction when confirm is tapped; viewModels() scopes it to this
     * activity.
     */
    private val viewModel: PurchaseHandler by viewModels()

    /**
     * Keeps the current scale animation so a new page selection can end it first and onDestroy can
     * end it.
     */
    private var animator: AnimatorSet? = null

    /**
     * Set from the "eventSource" extra; while null, init skips trackVipPop.
     */
    private var eventSource: CallEventSource? = null

    /**
     * Stays Other unless the "eventSourceNew" extra names a constant.
     */
    private var sourceType = CallEndRecommendType.Other

    private var uid: String? = null

    /**
     * Compared in handleState: check-in is opened only when this differs from SignIn.
     */
    private var payType = VipPrivilege.SignIn

    /**
     * The plan that confirm buys; set to a default in collectVips and replaced on tap. Rows and
     * cards compare against it by code.
     */
    private var selectedPlan: Product? = null

    /**
     * Null until loadVipData's fetch finishes, so calculateTotalCoins returns 0 before then.
     */
    private var vipInfo: CheckInData? = null

    private var vipList = mutableListOf<Product>()

    /**
     * loadVipData runs on every non-empty product emission; without this flag each run would add
     * another page callback and the animation would be started once per callback.
     */
    private var pageCallbackRegistered = false

    override fun adaptWidth(): Boolean = false

    override fun init(savedInstance: Bundle?) {
        // Reports uid and sourceType as they stand when init runs.
        AnalyticsTracker.trackRechargePopNew(
            uid,
            CharType.VIP,
            sourceType,
        )
        eventSource?.let {
            AnalyticsTracker.trackVipPop(it)
        }
        // Confirm is hidden while the wallet is enabled; handleState applies the same rule again.
        mBinding().confirm.setVisibleOrGone(!UserSession.isWalletEnabled())
        // Taps within 1000 ms are debounced; a failure here is only printed so the rest of init
        // still runs.
        try {
            ClickDebounce.setOnClickListener(
                mBinding().close,
                1000L,
                View.OnClickListener { onCloseClicked(it as AppCompatImageView) },
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        mBinding().recyclerView.addSpacingDecoration(3, 7.pxToSp(), false)
        try {
            ClickDebounce.setOnClickListener(
                mBinding().confirm,
                1000L,
                View.OnClickListener { onConfirmClicked(it as RTextView) },
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Held locally and passed to the click handler and the collector, not stored in a field.
        val adapter = VipItemAdapter()
        // The cast holds because the adapter is filled only with Products from collectVips.
        adapter.setOnItemClickListener { any, i, view ->
            onPlanSelected(adapter, any as Product, i, view)
        }
        mBinding().recyclerView.adapter = adapter


        // The outer block only waits for the first resume, then starts the product collection
        // through CoroutineLauncher's launch on lifecycleScope.
        lifecycleScope.launchWhenResumed {
            with(CoroutineLauncher) {
                lifecycleScope.launch({
                    BillingRepository.productsFlow.collect {
                        collectVips(it, adapter)
                    }
                })
            }
        }
    }

    private fun onCloseClicked(view: AppCompatImageView) {
        finishForResult()
    }

    /**
     * Does nothing before a plan is selected, that is before the first non-empty product emission.
     */
    private fun onConfirmClicked(view: RTextView) {
        selectedPlan?.let {
            viewModel.dispatchIntent(ProductSelectAction(it))
        }
    }

    /**
     * Both adapters are refreshed: the sign-in card's title reads selectedPlan's onDayGiftCoin and
     * the plan rows highlight by code.
     */
    private fun onPlanSelected(adapter: VipItemAdapter, any: Product, i: Int, view: View) {
        selectedPlan = any
        bannerAdapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    private fun loadVipData() {
        // The adapter is set again on each call; the margin call adds a bottom margin of 225
        // converted by pxToSp.
        mBinding().bannerView.setAdapter(bannerAdapter).setMargins(0, 0, 0, 225.pxToSp())
        if (!pageCallbackRegistered) {
            pageCallbackRegistered = true
            mBinding().bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    animateBannerPage()
                }
            })
        }
        // The fetch finishes before buildPlans, so the sign-in description sums the fetched
        // records.
        lifecycleScope.launchWithFlag {
            vipInfo = ContactFetcher.fetchFriends()
            buildPlans()
        }
    }

    /**
     * ViewPager2 hosts a RecyclerView as its first child; this finds the holder at currentItem and
     * yields null if it is not laid out, is of another type, or any step throws.
     */
    private fun ViewPager2.getCurrentHolder(): BaseViewHolder2? {
        return runCatching {
            val recyclerView = getChildAt(0) as? RecyclerView
            val viewHolder = recyclerView?.findViewHolderForAdapterPosition(this.currentItem)
            (viewHolder as? BaseViewHolder2)
        }.getOrNull()
    }

    /**
     * A running animation is ended first so its final scale is applied; the new one grows the view
     * from 0 to 1 on both axes over 800 ms, slowing toward the end.
     */
    private fun animateScale(view: View?) {
        if (animator?.isRunning == true) {
            animator?.end()
        }
        animator = AnimatorSet()
        animator?.apply {
            duration = (800).toLong()
            interpolator = DecelerateInterpolator()
            play(ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f))
                .with(ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f))
        }
        animator?.start()
    }

    /**
     * Builds the eight cards in display order. Tags 2 to 7 are literals; the first and last come
     * from VipPrivilege. The sign-in texts set here are computed again at bind time.
     */
    private fun buildPlans() {
        val signIn =
            VipItem(
                VipPrivilege.SignIn.b(),
                WidgetIds.bgSignIn,
                WidgetIds.icSignIn,
                formatString(
                    StringIds.signInTitle,
                    selectedPlan?.info?.onDayGiftCoin ?: 0,
                ),
                formatString(
                    StringIds.signInDes,
                    calculateTotalCoins(),
                ),
            )
        val encountersMessages =
            VipItem(
                2,
                WidgetIds.bgEncountersMessages,
                WidgetIds.icEncountersMessages,
                formatString(StringIds.encountersMessagesTitle),
                formatString(StringIds.encountersMessagesDes),
            )
        val enjoyVip =
            VipItem(
                3,
                WidgetIds.bgEnjoyVip,
                WidgetIds.icEnjoyVip,
                formatString(StringIds.enjoyVipTitle),
                formatString(StringIds.enjoyVipDes),
            )
        val monthlyCoins =
            VipItem(
                4,
                WidgetIds.bgMonthlyCoins,
                WidgetIds.icMonthlyCoins,
                formatString(StringIds.monthlyCoinsTitle),
                formatString(StringIds.monthlyCoinsDes),
            )
        val calling =
            VipItem(
                5,
                WidgetIds.bgCalling,
                WidgetIds.icCalling,
                formatString(StringIds.callingTitle),
                formatString(StringIds.callingDes),
            )
        val voiceChanging =
            VipItem(
                6,
                WidgetIds.bgVoiceChanging,
                WidgetIds.icVoiceChanging,
                formatString(StringIds.voiceChangingTitle),
                formatString(StringIds.voiceChangingDes),
            )
        val blockingLocation =
            VipItem(
                7,
                WidgetIds.bgBlockingLocation,
                WidgetIds.icBlockingLocation,
                formatString(StringIds.blockingLocationTitle),
                formatString(StringIds.blockingLocationDes),
            )
        val seeYou =
            VipItem(
                VipPrivilege.LikeMe.b(),
                WidgetIds.bgSeeYou,
                WidgetIds.icSeeYou,
                formatString(StringIds.seeYouTitle),
                formatString(StringIds.seeYouDes),
            )

        val list = arrayListOf(
            signIn,
            encountersMessages,
            enjoyVip,
            monthlyCoins,
            calling,
            voiceChanging,
            blockingLocation,
            seeYou,
        )
        // Replaces the whole carousel content with this list.
        mBinding().bannerView.setData(list)
    }

    private fun animateBannerPage() {
        // Assumes the banner's first child is a ViewPager2; any other child makes this cast throw
        // ClassCastException.
        val viewPager2 = mBinding().bannerView.getChildAt(0) as ViewPager2
        val holder = viewPager2.getCurrentHolder()
        val image = holder?.findView<ImageView>(ResourceIds.bannerImage)
        animateScale(image)
    }

    /**
     * Sums each record's coin, e.g. records of 10, 20 and 30 give 60; a null vipInfo or records
     * list gives 0.
     */
    private fun calculateTotalCoins(): Int {
        var total = 0
        vipInfo?.records?.forEach { record ->
            total += record.coin
        }
        return total
    }

    /**
     * Created on first use by onPlanSelected or loadVipData, then reused.
     */
    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter()
    }

    inner class BannerAdapter : BaseRecyclerAdapter<Any>() {

        override fun getLayoutId(viewType: Int): Int = LayoutIds.itemVipBanner

        override fun bindItem(holder: BaseViewHolder2?, model: Any?, pos: Int, type: Int) {
            // Every carousel item is a VipItem, as buildPlans supplies only those.
            bindBannerItem(holder, model as VipItem, pos, type)
        }

        private fun bindBannerItem(
            holder: BaseViewHolder2?,
            data: VipItem,
            position: Int,
            pageSize: Int,
        ) {
            // Binding stops here when there is no holder.
            val rootView = holder?.itemView ?: return
            val leftLayout = rootView.findViewById<ViewGroup>(ResourceIds.bannerLayout)
            val background = ContextCompat.getDrawable(AppHolder.getApplication(), data.background)
            leftLayout.background = background
            val image = rootView.findViewById<ImageView>(ResourceIds.bannerImage)
            val title = rootView.findViewById<AppCompatTextView>(ResourceIds.bannerTitle)
            val des = rootView.findViewById<AppCompatTextView>(ResourceIds.bannerDes)
            title.text = data.title
            image.setImageResource(data.res)
            // The sign-in card reads selectedPlan and vipInfo at bind time, so refreshing the
            // adapter after a plan tap or fetch updates its coin amounts; its description stays
            // visible.
            if (data.tag == VipPrivilege.SignIn.b()) {
                title.text = formatString(
                    StringIds.signInTitle,
                    selectedPlan?.info?.onDayGiftCoin ?: 0
                )
                des.text = formatString(
                    StringIds.signInDes,
                    calculateTotalCoins()
                )
                des.visible()
            } else {
                // Other cards hide the description when it is null or empty.
                des.text = data.des
                des.setVisibleOrGone(!data.des.isNullOrEmpty())
            }
        }
    }


    /**
     * Keeps only subscription products. E.g. three products, two subscriptions with the second
     * badged, select that second one. An emission with no subscriptions changes nothing.
     */
    private suspend fun collectVips(list: List<Product>, adapter: VipItemAdapter) {
        val vipList = mutableListOf<Product>()
        list.forEach {
            if (it.info.isSubscription) {
                vipList += it
            }
        }
        if (isNotEmptyCollection(vipList)) {
            // Default to the badged plan, else the first subscription
            selectedPlan = vipList.firstOrNull { it.info.isSpecialBadge } ?: vipList.first()
            // The field is cleared and refilled, so it holds only this emission's products.
            this.vipList.clear()
            this.vipList.addAll(vipList)
            // toMutableList copies, so the adapter does not share the field's list.
            adapter.setNewInstance(this.vipList.toMutableList<Any?>())
            // Runs on every non-empty emission, rebuilding the cards with the new default plan.
            loadVipData()
        }
    }

    /**
     * Reacts only to a ProductTimedItem whose product is a subscription; other states are ignored.
     */
    private suspend fun handleState(timedItem: TimedItem) {
        if (
            timedItem is TimedItem.ProductTimedItem &&
            timedItem.product.info.isSubscription
        ) {
            mBinding().confirm.setVisibleOrGone(!UserSession.isWalletEnabled())
            if (payType != VipPrivilege.SignIn) {
                Navigator.openCheckIn(CallEventSource.VipPurchase)
            }
        }
    }

    /**
     * Binds one Product per plan row; the selected state comes from selectedPlan.
     */
    inner class VipItemAdapter : BindingItemAdapter<Any?, ViewDataBinding>(LayoutIds.adapterVipFinder, null) {

        override fun onBindingConvert(binding: ViewDataBinding, any: Any?, position: Int) {
            bindPlan(binding as AdapterVipFinderBinding, any as Product, position)
        }

        private fun bindPlan(binding: AdapterVipFinderBinding, item: Product, position: Int) {
            val vip = item.info
            // The badge is shown for 6- or 12-month cycles; INVISIBLE keeps its space so rows stay
            // aligned, e.g. a 3-month plan shows no badge and empty text.
            binding.recommend.visibility =
                if (vip.cycleValue == 6 || vip.cycleValue == 12) View.VISIBLE else View.INVISIBLE
            binding.recommend.text = when (vip.cycleValue) {
                6 -> formatString(StringIds.recommendSixMonths)
                12 -> formatString(StringIds.recommendTwelveMonths)
                else -> ""
            }
            binding.month.text = vip.getCycleText()
            binding.price.text = item.formatPrice("$ ")
            binding.discount.text = vip.formatDiscount()
            // Hidden when the discount is zero or negative.
            binding.discount.setVisibleOrGone(vip.getDiscount() > 0.0)
            // Prefixes the daily gift coins with a plus, e.g. 50 shows "+50".
            binding.coins.text = String.format("+%s", vip.onDayGiftCoin)
            // Month, price and background are selected together only when this row's code matches
            // the selected plan's code.
            binding.month.isSelected = item.code == selectedPlan?.code
            binding.price.isSelected = item.code == selectedPlan?.code
            binding.shapeBackground.isSelected = item.code == selectedPlan?.code
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends a running scale animation so it does not outlive the screen, then drops it.
        if (animator != null) {
            if (animator?.isRunning == true) {
                animator?.end()
            }
            animator = null
        }
    }

    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        val extras = intent.extras
        // A missing extra becomes an empty string, so the checks below skip it.
        val sourceStr = extras?.getString("eventSource") ?: ""
        uid = extras?.getString("uid") ?: ""

        if (!sourceStr.isNullOrEmpty()) {
            // valueOf throws IllegalArgumentException if the extra is not an exact constant name.
            eventSource =
                CallEventSource.valueOf(sourceStr)
        }
        val sourceTypeStr = extras?.getString("eventSourceNew") ?: ""
        if (!sourceTypeStr.isNullOrEmpty()) {
            sourceType =
                CallEndRecommendType.valueOf(sourceTypeStr)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Runs apart from the product collection; each connection state is passed to handleState.
        with(CoroutineLauncher) {
            lifecycleScope.launch({
                BillingRepository.connectionState.collect {
                    handleState(it)
                }
            })
        }
    }
}
