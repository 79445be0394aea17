/*
 * Hosts a tabbed pager of category pages, plus a first-recharge countdown banner, a free-count
 * panel and coin, VIP and chat buttons. Setup in init ends by calling mViewModel.refresh(). Each
 * classifies list then flows into bindTabs, which builds the tab navigator and the page adapter
 * from that same list. Event-bus messages either jump back to the first tab or start the banner
 * countdown, and billing connection items stop it. The video preloader is released whenever the
 * fragment is hidden or stopped.
 */
package app.conversation.follow

import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chat.tasks.BillingRepository
import app.chat.tasks.TimedItem
import call.CallManager
import app.video.VideoPreloader
import util.ClickDebounce
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.databinding.FragmentRecommendBinding
import com.star.moki.ui.widget.HomeFirstRechargeView
import io.common.base.BaseLayoutFragment
import io.common.ext.formatString
import io.common.ext.launchSafe
import io.common.ext.pxToSp
import io.common.ext.setVisibleOrGone
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle.CoroutineLauncher
import app.model.Classify
import app.common.Navigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.resources.ExtraIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.user.UserSession
import app.viewmodel.HomeViewModel
import app.viewmodel.MatchPermissionViewModel
import app.indicator.IndicatorBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 推荐tab
 */
class RecommendFragment : BaseLayoutFragment<FragmentRecommendBinding>(LayoutIds.fragment_recommend),
    View.OnClickListener {

    /**
     * Scoped to this fragment's own viewModelStore, so the classifies list and refreshes belong to
     * this fragment rather than the hosting activity.
     */
    private val mViewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Same fragment scope; only used to request match permissions when the chat animation is
     * tapped.
     */
    private val mRechargeViewModel: MatchPermissionViewModel by ViewModelLazy(
        MatchPermissionViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Each debounced click binding sits in its own try/catch, so a failure on one view still lets
     * the remaining bindings and the final refresh in bindCoinAndVipClicks run.
     */
    override fun init(savedInstanceState: Bundle?) {
        mBinding.content.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position is not used; the whole navigator is redrawn so the selected title
                // colour follows swipes as well as taps.
                refreshNavigator(position)
            }
        })

        // Retry and empty-state taps both just request a refresh; new data reaches the screen
        // through the classifies observer in initViewModel, not here.
        mBinding.state.setOnRetryListener({ onRetryRefresh() }, true)
        mBinding.state.emptyView.setOnClickListener { onEmptyRefresh() }
        try {
            // Taps within 1000 ms of the previous one are dropped by the debounce.
            ClickDebounce.setOnClickListener(mBinding.lottie, 1000L, View.OnClickListener {
                onLottieClick(it as LottieAnimationView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(mBinding.firstRecharge, 1000L, View.OnClickListener {
                onFirstRechargeClick(it as HomeFirstRechargeView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        bindCoinAndVipClicks()
    }

    /*
     * 重试刷新
     */
    private fun onRetryRefresh() {
        mViewModel.refresh()
    }

    /*
     * 无数据下刷新
     */
    private fun onEmptyRefresh() {
        mViewModel.refresh()
    }

    /*
     * 点击聊天
     */
    private fun onLottieClick(view: LottieAnimationView) {
        mRechargeViewModel.requestMatchPermissions(
            requireActivity(),
            CallEndRecommendType.ListMatch
        )
    }

    /*
     * 点击首充窗口
     */
    private fun onFirstRechargeClick(view: HomeFirstRechargeView) {
        // The banner's countdown is stopped before the first-recharge page is opened.
        mBinding.firstRecharge.stopCountdown()
        AnalyticsTracker.instance.trackFirstRechargePermanentClick()
        Navigator.openFirstRecharge(
            CallEventSource.Permanent,
            CallEndRecommendType.ListCoinIcon
        )
    }

    /*
     * 钱包
     */
    private fun onCoinsClick(view: AppCompatImageView) {
        Navigator.openMyCoins(
            CallEventSource.DiscoverCoins,
            CallEndRecommendType.ListRecharge
        )
    }

    /*
     * Vip
     */
    private fun onVipClick(view: AppCompatImageView) {
        Navigator.openVipCharge(
            top = CallEventSource.Discover,
            eventSourceNew = CallEndRecommendType.ListVip
        )
    }

    override fun initViewModel() {
        // Every emission replaces the navigator and adapter entirely, so the tabs always match the
        // latest list.
        mViewModel.classifies.observe(this) { bindTabs(it) }
        LiveEventBus.get("recommend_autoRefresh", Boolean::class.java)
            .observe(this) { onAutoRefresh(it) }
        LiveEventBus.get("showRechargeWindow", Boolean::class.java)
            .observe(this) { onShowRechargeWindow(it) }

        // 订单状态同步
        with(CoroutineLauncher) {
            // Collection runs in lifecycleScope, so it ends when the fragment's lifecycle is
            // destroyed; launchSafe comes from the CoroutineLauncher receiver.
            lifecycleScope.launchSafe {
                BillingRepository.connectionState.collect(StatusCollector())
            }
        }
        // 免费次数监听
        UserSession.statusLiveData.observe(this) { onFreeCountChanged(it) }
    }

    /**
     * Intentionally empty; all clicks are routed through ClickDebounce listeners instead.
     */
    override fun onClick(v: View) {
    }

    /**
     * Hiding a fragment does not trigger onStop, so the preloader is released here as well as in
     * onStop.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            VideoPreloader.getInstance(AppHolder.getApplication()).release()
        }
    }

    override fun onStop() {
        super.onStop()
        VideoPreloader.getInstance(AppHolder.getApplication()).release()
    }

    /**
     * If the fragment has no context, the method returns before anything is built, leaving the old
     * navigator and adapter in place.
     */
    private fun bindTabs(list: List<Classify>) {
        // 绑定tab
        mBinding.indicator.navigator = TabNavigator(context ?: return, mBinding.content, list)
        // 绑定adapter
        mBinding.content.adapter = PageAdapter(this, list)
        // 绑定indicator
        IndicatorBinder.bind(mBinding.indicator, mBinding.content)
    }

    /*
     * 刷新tab
     */
    private fun refreshNavigator(index: Int) {
        (mBinding.indicator.navigator as CommonNavigator).notifyDataSetChanged()
    }

    /*
     * 自动切换tab
     */
    private fun onAutoRefresh(autoRefresh: Boolean) {
        // The Boolean payload is ignored. The pager returns to page 0 only when at least one page
        // exists; a null adapter counts as zero items, so nothing changes.
        if (mBinding.content.adapter?.itemCount ?: 0 > 0) {
            mBinding.content.currentItem = 0
        }
    }

    /*
     * 显示首充窗口
     */
    private fun onShowRechargeWindow(show: Boolean) {
        // The payload is ignored. Nothing happens if the banner is already visible; otherwise the
        // countdown and its tracking event start only when the balance check reports no positive
        // balance.
        lifecycleScope.launchSafe {
            if (mBinding.firstRecharge.visibility == View.VISIBLE) return@launchSafe
            val isGoldEnough = UserSession.checkPositiveBalance()
            if (!isGoldEnough) {
                AnalyticsTracker.instance.trackFirstRechargePermanent()
                mBinding.firstRecharge.startCountdown()
            }
        }
    }

    /*
    * 免费次数发生变化
    */
    private fun onFreeCountChanged(total: Int) {
        // Skips updates while the fragment is not attached.
        if (isAdded) updateFreeCount(total)
    }

    /*
     * 更新免费次数
     */
    private fun updateFreeCount(total: Int) {
        // A total of 0 or less hides the panel, but the text is still rewritten with that number.
        mBinding.clFree.setVisibleOrGone(total > 0)
        mBinding.tvFreeCount.text = StringIds.free_count.formatString(total.toString())
    }

    /**
     * Wires the coin and VIP buttons, then issues the first refresh that loads the tabs.
     */
    private fun bindCoinAndVipClicks() {
        // 绑定钱包图片点击事件
        try {
            ClickDebounce.setOnClickListener(mBinding.coins, 1000L, View.OnClickListener {
                onCoinsClick(it as AppCompatImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // 绑定VIP图片点击事件
        try {
            ClickDebounce.setOnClickListener(mBinding.vip, 1000L, View.OnClickListener {
                onVipClick(it as AppCompatImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        mViewModel.refresh()
    }

    /**
     * Draws one title per Classify, so the tab count always equals the list size, and each title
     * is tied to the given pager.
     */
    class TabNavigator(context: Context, viewpager2: ViewPager2, title: List<Classify>) : CommonNavigator(context) {

        init {
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return title.size
                }

                // A zero-width, zero-height line hides the underline, so selection is shown only
                // by the title colour.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.lineWidth = 0f
                    linePagerIndicator.setLineHeight(0f)
                    return linePagerIndicator
                }

                override fun getTitleView(context: Context, pos: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        text = title[pos].title
                        setPadding(15.pxToSp(), 0, 15.pxToSp(), 0)
                        setTextSize(TypedValue.COMPLEX_UNIT_PT, 24f)
                        typeface = ResourcesCompat.getFont(AppHolder.getApplication(), ExtraIds.title_font)
                        selectedColor = Color.parseColor("#333333")
                        setNormalColor(Color.parseColor("#999999"))
                        // Attaches the click behaviour that switches the pager to this title's
                        // page.
                        onTitleClick(pos, viewpager2, this)
                    }
                }

                private fun onTitleClick(
                    pos: Int,
                    page: ViewPager2,
                    title: SimplePagerTitleView
                ) {
                    try {
                        ClickDebounce.setOnClickListener(title, 1000L, View.OnClickListener {
                            // Only the first two positions send analytics; taps on any later tab
                            // just switch pages. Passing false jumps without smooth scrolling.
                            when (pos) {
                                0 -> AnalyticsTracker.instance.trackHomePageRecommendClick()
                                1 -> AnalyticsTracker.instance.trackHomePageNewClick()
                            }
                            page.setCurrentItem(pos, false)
                        })
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Each page is a new RecordActions whose "type" argument is the Classify id at that position;
     * the arguments bundle is what lets a recreated page know its category.
     */
    inner class PageAdapter(fmgr: Fragment, private val types: List<Classify>) :
        FragmentStateAdapter(fmgr) {

        override fun createFragment(position: Int): Fragment {
            val argument =
                bundleOf(
                    "type" to types[position].id,
                )
            return RecordActions().apply { arguments = argument }
        }

        override fun getItemCount(): Int {
            return types.size
        }

    }

    /**
     * A ProductTimedItem from the billing flow stops the banner countdown; every other item is
     * ignored.
     */
    private inner class StatusCollector : FlowCollector<TimedItem> {

        override suspend fun emit(value: TimedItem) {
            if (value is TimedItem.ProductTimedItem) {
                mBinding.firstRecharge.stopCountdown()
            }
        }

    }

}
