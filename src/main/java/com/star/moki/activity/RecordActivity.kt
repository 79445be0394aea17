/*
 * Shows one paged list of users, picked by an integer "type" extra: 1 and 4 share a like query, 2
 * is call history and 3 is match history. init reads the type once, and it then decides the title,
 * the coin button, the analytics source, the adapter setup and which repository call loadData
 * makes. Pull-down and load-more both go through loadData, which keeps the page field and swaps
 * the list or empty view. When the wallet is disabled, type 4 sends the user to the VIP charge
 * screen at start, on item click and on row button clicks.
 */
package com.star.moki.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.call.CallLauncher
import app.chat.tasks.TimedItem as BillingEvent
import app.chat.tasks.BillingRepository
import app.common.Navigator
import app.image2.gone
import app.image2.visible
import app.lifecycle.CoroutineLauncher
import app.model.CallSource
import app.model.SmallUser
import app.model.VipPrivilege
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.user.UserSession
import app.viewmodel.CallRecordRepository
import app.viewmodel.FollowViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.star.moki.databinding.ActivityLikeBinding
import com.star.moki.user.UserConfigManager
import db.LikeItemProvider
import io.common.base.BaseBindingActivity
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import kotlin.properties.Delegates

class RecordActivity : BaseBindingActivity<ActivityLikeBinding>(LayoutIds.ACTIVITY_LIKE) {
    companion object {

        /**
         * Private, so callers go through the three named launchers below, which pass types 4, 1
         * and 3.
         */
        private fun launch(context: Context, type: Int) {
            val intent = Intent(context, RecordActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        fun launchWhoLikeMe(context: Context) {
            launch(context, 4)
        }

        fun launchLikeMe(context: Context) {
            launch(context, 1)
        }

        fun launchMatchHistory(context: Context) {
            launch(context, 3)
        }

    }

    private val recordViewModel: CallRecordRepository by viewModels()
    val mFollowViewModel: FollowViewModel by viewModels()
    /**
     * Last page number the list accepted; loadData moves it back to 1 on reload and forward only
     * when a load-more page returns items.
     */
    private var page = 1
    private var pageSize = 20
    private var type: Int by Delegates.notNull()
    private lateinit var adapter: LikeItemProvider
    /**
     * Type 1 maps to LikeCall and every other type, 4 included, to HistoryCall; the value goes to
     * the adapter, calls and charge screens.
     */
    private var callSource: CallEndRecommendType = CallEndRecommendType.Other
    override fun init(savedInstanceState: Bundle?) {
        // A missing extra falls back to 1, so the screen then behaves as the like list.
        type = intent.getIntExtra("type", 1)
        callSource = if (type == 1) CallEndRecommendType.LikeCall else CallEndRecommendType.HistoryCall
        updateTitle()
        mBinding().back.setOnClickListener { finish() }

        if (type == 1) {
            mBinding().coin.gone()
        } else {
            mBinding().coin.visible()
            mBinding().coin.setOnClickListener {
                onCoinClick(it)
            }
        }
        // The first flag is true only for type 4; the adapter also gets the raw type and call
        // source.
        adapter = LikeItemProvider(type == 4, type, callSource)
        adapter.addChildClickViewIds(ResourceIds.FOLLOW, ResourceIds.CALL)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        mBinding().list.adapter = adapter
        mBinding().list.layoutManager = LinearLayoutManager(this)
        // Pull-down is wired to onLoadMore, which runs loadData(false) and reloads from page 1.
        mBinding().refresh.setOnRefreshListener { refreshLayout ->
            onLoadMore(refreshLayout)
        }
        // Load-more is wired to onRefresh, which runs loadData(true) and appends the next page.
        mBinding().refresh.setOnLoadMoreListener { refreshLayout ->
            onRefresh(refreshLayout)
        }
        if (!UserSession.isWalletEnabled() && isWhoLikeMeMode()) {
            Navigator.openVipCharge(null, logType, callSource, VipPrivilege.LikeMe)
        }
        loadData(false)
    }

    override fun initViewModel() {
        super.initViewModel()
        with(CoroutineLauncher) {
            launch(lifecycleScope, {
                // A subscription purchase seen on the billing stream calls autoRefresh, which
                // fires the pull-down listener and reloads page 1.
                BillingRepository.connectionState.collect {
                    if (it is BillingEvent.ProductTimedItem) {
                        if (it.product.info.isSubscription) {
                            mBinding().refresh.autoRefresh()
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the type 4 list resets the stored likeCount to 0.
        if (type == 4) {
            UserConfigManager.saveUserConfig { likeCount = 0 }
        }
    }

    private fun isWhoLikeMeMode() = type == 4
    /**
     * Types outside 1 to 4 are logged as CallHistory.
     */
    private val logType
        get() = when (type) {
            4 -> CallEventSource.WhoLikeMe
            1 -> CallEventSource.MeLike
            2 -> CallEventSource.CallHistory
            3 -> CallEventSource.MatchHistory
            else -> CallEventSource.CallHistory
        }

    private fun followUser(from: SmallUser, position: Int) {
        mFollowViewModel.fetchFollowList(userId = from.uid.toString()).observe(this@RecordActivity){
            onLikeResult(from, position, it)
        }
    }

    /**
     * Marks the row as followed and redraws that row.
     */
    private fun onLikeResult(from: SmallUser, position: Int, follow: Boolean?) {
        from.isFollow = true
        adapter.notifyItemChanged(position)
    }

    private fun onCoinClick(view: View) {
        Navigator.openMyCoins(logType, callSource)
    }


    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val from = this.adapter.data[position] as SmallUser
        // With the wallet disabled on type 4, a row button opens the charge screen for that user,
        // and the return stops the follow and call handling below.
        if (!UserSession.isWalletEnabled() && isWhoLikeMeMode()) {
            Navigator.openVipCharge(from.uid, logType, callSource, VipPrivilege.FreeFilterCountry)
            return
        }
        // An unfollowed user gets follow analytics, but only for types 3 and 2, then is followed;
        // a user already followed opens chat.
        if (view.id == ResourceIds.FOLLOW) {
            if (!from.isFollow) {
               if (type == 3) {
                   AnalyticsTracker.instance.trackMatchRecordListFollow(from.uid.toString())
                   AnalyticsTracker.instance.trackFollowClick(from.uid.toString(), CallEventSource.MatchRecord)
               }else if (type == 2) {
                   AnalyticsTracker.instance.trackImCalllogListFollow(from.uid.toString())
                   AnalyticsTracker.instance.trackFollowClick(from.uid.toString(), CallEventSource.CallRecord)
               }
                followUser(from, position)
            } else {
                Navigator.openChat(from.uid.toString())
            }
        } else if (view.id == ResourceIds.CALL) {
            // The call button always starts a FreeCall, tagged with this screen's log type and
            // call source.
            CallLauncher.startCall(
                this@RecordActivity,
                from.uid.toString(),
                CallSource.FreeCall,
                logType,
                callSource
            )
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == 4) {
            var item = this@RecordActivity.adapter.data[position] as SmallUser
            AnalyticsTracker.instance.trackImLikeMeList(item.uid.toString())
        }
        // With the wallet disabled on type 4, a plain row tap also opens the charge screen, with
        // no user id.
        if (!UserSession.isWalletEnabled() && isWhoLikeMeMode()) {
            Navigator.openVipCharge(null, logType, callSource, VipPrivilege.FreeFilterCountry)
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun loadData(loadMore: Boolean) {
        // This local page hides the field; the field only changes inside the coroutine below.
        val page = if (loadMore) {
            page + 1
        } else {
            1
        }
        CoroutineUtils.launchSafe(lifecycleScope) {
            val data = when (type) {
                1, 4 -> recordViewModel.fetchCallRecords(page, pageSize)
                2 -> recordViewModel.fetchRecords(page, pageSize)
                3 -> recordViewModel.fetchRecentRecords(page, pageSize)
                else -> {
                    emptyList<SmallUser>()
                }
            }
            // A load-more page only counts once it actually returned items
            if (ExtUtils.isNotEmptyCollection(data) && loadMore || !loadMore) {
                this@RecordActivity.page = page
            }
            // Both finish calls run every time, since either gesture may have started this load.
            mBinding().refresh.finishRefresh()
            mBinding().refresh.finishLoadMore()
            // Load-more appends to the current rows; a reload replaces them all, so an empty first
            // page clears the list.
            if (loadMore) {
                adapter.addData(data)
            } else {
                adapter.setList(data)
            }
            // Checks the adapter's full data, not just this page, so an empty load-more keeps the
            // list on screen.
            if (adapter.data.isEmpty()) {
                mBinding().stateView.visible()
                mBinding().stateView.showEmpty()
                mBinding().refresh.gone()
            } else {
                mBinding().stateView.gone()
                mBinding().refresh.visible()
            }
        }
    }




    /**
     * Types 1 and 4 share the likes title; unknown types get an empty title.
     */
    private fun updateTitle() {
        when (type) {
            2 -> mBinding().title.setText(getString(StringIds.CALL_HISTORY))
            3 -> mBinding().title.setText(getString(StringIds.MATCH_HISTORY))
            1, 4 -> mBinding().title.setText(getString(StringIds.LIKES))
            else -> mBinding().title.setText("")
        }
    }

}
