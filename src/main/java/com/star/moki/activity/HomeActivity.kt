/*
 * Hosts the app's main tab screen: a bottom radio group picks which page a non-swipeable pager
 * shows, and the page list comes from the view model's tab list. Bottom-bar checks drive
 * everything: tab taps, name-based selection, remote config and bus events all end in checking a
 * bottom-bar child, and the check listener then updates the view model and the pager. On first
 * start Recommend is checked, and the fetched user info may switch to another tab by name. Queued
 * frame tasks are scheduled after a tab is chosen by name, on each tab click and after the
 * user-info fetch.
 */
package com.star.moki.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.records.FragmentClassAdapter
import app.viewmodel.CacheRefreshLambda
import analytics.AnalyticsTracker
import call.CallManager
import app.chat.notify.ChatRoomManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.R
import com.star.moki.databinding.ActivityHomeBinding
import app.lifecycle.CoroutineLauncher
import db.PaidFeatureGate
import db.RechargeWindowTrigger
import app.resources2.FeatureFlags
import follow.FollowFragment
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.ViewUtils
import io.common.utils.StatusBarUtils
import app.model.HomeDisplay
import app.model.OrderStatus
import util.ScreenHelper
import app.time.FrameTaskQueue
import app.user.UserObservers
import app.user.UserSession
import app.viewmodel.HomeViewModel

class HomeActivity : BaseBindingAdaptActivity<ActivityHomeBinding>(R.layout.activity_home), View.OnClickListener {

    /**
     * Scoped to this activity's own store, so fragments that ask the activity for it share one
     * instance.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Time of the last home-tab tap, used to detect a quick second tap.
     */
    private var lastClickTime: Long = 0
    private val eventRegistry = FrameTaskQueue()
    /**
     * Guards initConfig so the default tab and config fetch run once per activity instance.
     */
    private var configInitialized = false

    override fun init(savedInstanceState: Bundle?) {
        ScreenHelper.setUp(this)
        // Tabs stay unclickable until the pager has its adapter, so no tap can ask for a page
        // before pages exist.
        setTabsClickable(false)
        mBinding().setActiveState(OrderStatus.Success.code)
        mBinding().recommend.setOnClickListener(this)
        mBinding().mine.setOnClickListener(this)
        mBinding().message.setOnClickListener(this)
        mBinding().home.setOnClickListener(this)

        mBinding().fragmentContent.adapter = FragmentClassAdapter(
            supportFragmentManager,
            lifecycle,
            viewModel.tabs
        )
        mBinding().fragmentContent.isUserInputEnabled = false
        // A limit equal to the tab count keeps every page alive once built, so switching tabs does
        // not recreate fragments.
        mBinding().fragmentContent.offscreenPageLimit = viewModel.tabs.size
        setTabsClickable(true)

        mBinding().bottomView.setOnCheckedChangeListener { _, i ->
            if (i == getTabView(viewModel.currentTab.ordinal).id) return@setOnCheckedChangeListener
            // Only the home button gets the dark bar; every other tab uses the light one.
            applyTheme(i == mBinding().home.id)
            val index = indexOfTabId(i)
            viewModel.updateTab(HomeViewModel.Tab.fromIndex(index))
            // Jumps straight to the page with no scroll animation.
            mBinding().fragmentContent.setCurrentItem(index, false)
            enableUserCaptureIfNeed()
        }
        // Order matters: handlers are queued before initConfig, whose fetch ends by scheduling
        // them.
        setupViews()
        registerEventHandlers()
        initConfig()
    }

    fun setupViews() {
    }

    fun prepareConfig() {
        // The product list the money screens show (BillingRepository.productsFlow) loads with home.
        CoroutineLauncher.launch(lifecycleScope, { CacheRefreshLambda()() })
    }

    fun registerEventHandlers() {
        eventRegistry.enqueue(PaidFeatureGate())
        eventRegistry.enqueue(RechargeWindowTrigger())
    }

    fun setBottomForeground(color: Int, clickable: Boolean) {
        mBinding().bottomViewForeground.foreground = ColorDrawable(color)
        mBinding().bottomViewForeground.isClickable = clickable
    }

    fun selectTabByName(name: String) {
        // Unknown names fall back to Recommend, e.g. "me" gives Mine's index but "foo" gives
        // Recommend's.
        val index = when (name) {
            "im" -> HomeViewModel.Tab.Message.index()
            "discover" -> HomeViewModel.Tab.Recommend.index()
            "match" -> HomeViewModel.Tab.Match.index()
            "me" -> HomeViewModel.Tab.Mine.index()
            else -> HomeViewModel.Tab.Recommend.index()
        }
        // Checking the button fires the bottom-bar listener, which updates the view model and the
        // pager.
        mBinding().bottomView.check(getTabView(index).id)
        eventRegistry.scheduleFrame()
    }

    fun setTabsClickable(clickable: Boolean) {
        for (index in 0 until mBinding().bottomView.childCount) {
            mBinding().bottomView.getChildAt(index).isClickable = clickable
        }
    }

    private fun initConfig() {
        if (configInitialized) return
        configInitialized = true
        prepareConfig()
        val homePage = HomeViewModel.Tab.Recommend.index()
        // Recommend is shown at once, before the fetched user info can pick another tab.
        mBinding().bottomView.check(getTabView(homePage).id)
        CoroutineLauncher.launch(
            lifecycleScope,
            { CallManager.fetchUserInfo() },
            { appConfig ->
                appConfig.homeTab?.let { homeTab ->
                    val tabName = when {
                        // New users get the config's newUser tab name; everyone else gets its
                        // default name.
                        UserSession.isNewUser() -> homeTab.newUser
                        else -> homeTab.default
                    }
                    selectTabByName(tabName)
                }
            },
            { eventRegistry.scheduleFrame() }
        )
    }

    fun getTabView(index: Int): View {
        // Throws IndexOutOfBoundsException when index is past the last bottom-bar child.
        return mBinding().bottomView.children.elementAt(index)
    }

    fun indexOfTabId(id: Int): Int {
        // Returns -1 when no child has this id.
        return mBinding().bottomView.children.indexOfFirst { it.id == id }
    }

    fun applyTheme(dark: Boolean) {
        if (dark) {
            StatusBarUtils.setDarkStatusBar(this)
            // The home icon is left out of both tint sets; only the other three tabs are
            // recoloured.
            mBinding().recommend.helper.tint.setTint(Color.parseColor("#FFFFFF"))
            mBinding().message.helper.tint.setTint(Color.parseColor("#FFFFFF"))
            mBinding().mine.helper.tint.setTint(Color.parseColor("#FFFFFF"))
            mBinding().bottomView.setBackgroundColor(Color.parseColor("#3E3D39"))
        } else {
            mBinding().bottomView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            mBinding().recommend.helper.tint.setTint(Color.parseColor("#CCCCCC"))
            mBinding().message.helper.tint.setTint(Color.parseColor("#CCCCCC"))
            mBinding().mine.helper.tint.setTint(Color.parseColor("#CCCCCC"))
            StatusBarUtils.setLightStatusBar(this)
        }
    }

    fun getCurrentIndex(): Int = mBinding().fragmentContent.currentItem

    fun getCurrentFragment(): Fragment? {
        // Nullable cast, so this returns null rather than throwing before the adapter is set.
        val adapter = mBinding().fragmentContent.adapter as FragmentClassAdapter?
        return adapter?.getCachedFragment(getCurrentIndex())
    }

    override fun allowUserCapture(): Boolean {
        if (FeatureFlags.INSTANCE.isActive()) {
            return true
        }
        // Capture is also allowed on pager page 3 or whenever the current page is a
        // FollowFragment.
        if (getCurrentIndex() == 3 || getCurrentFragment() is FollowFragment) {
            return true
        }
        return false
    }

    override fun initViewModel() {
        super.initViewModel()
        LiveEventBus.get("display", HomeDisplay::class.java).observe(this) { data ->
            viewModel.let {
                data.homeDisplayEnum?.let { tab ->
                    it.selectTab(tab.ordinal)
                    // An auto-refresh request is forwarded only when the target tab is Recommend;
                    // other tabs just get selected.
                    if (data.isAutoRefresh && data.homeDisplayEnum == HomeViewModel.Tab.Recommend) {
                        LiveEventBus.get("recommend_autoRefresh", Boolean::class.java).post(true)
                    }
                }
            }
        }
        viewModel.tabChanges.observe(this) { selectedTab ->
            if (mBinding().fragmentContent.currentItem != selectedTab) {
                mBinding().bottomView.check(getTabView(selectedTab).id)
            }
        }
        UserObservers.observeUser(this) {
            mBinding().user = it
        }
        viewModel.messageCount.observe(this) {
            // A null count is treated as zero, so the dot hides.
            ViewUtils.setVisibleOrGone(mBinding().messageDot, (it ?: 0) > 0)
        }
        LiveEventBus.get("addFollow", Boolean::class.java).observe(this) {
            ViewUtils.setVisibleOrGone(mBinding().meDot, it)
        }
        ChatRoomManager.getConnectionStatusLiveData().observe(this) {
            // The emitted value is ignored; the state is read fresh from CallManager each time.
            val value = CallManager.getImConnectionState()
            mBinding().setActiveState(value.code)
        }
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing this screen.
        moveTaskToBack(true)
    }

    override fun onClick(v: View?) {
        // Runs for every click, before the tap is sorted by button.
        eventRegistry.scheduleFrame()
        when {
            v?.id == R.id.home -> {
                // A second tap within 300 ms refreshes the recommend feed
                if (System.currentTimeMillis() - lastClickTime < 300) {
                    LiveEventBus.get("recommend_autoRefresh", Boolean::class.java).post(false)
                } else {
                    AnalyticsTracker.trackHomePageClick()
                }
                // Updated on every home tap, so taps at 0, 200 and 400 ms refresh twice, while
                // taps at 0 and 500 ms are both tracked as clicks.
                lastClickTime = System.currentTimeMillis()
            }
            v?.id == R.id.mine -> AnalyticsTracker.trackMeButton()
            v?.id == R.id.message -> AnalyticsTracker.trackImTab()
            v?.id == R.id.recommend -> AnalyticsTracker.trackMatchTabClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not just on cold start.
        AnalyticsTracker.trackSessionStart()
    }
}
