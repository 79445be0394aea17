/*
 * Shows a paged list of call records with pull-to-refresh and load-more, fed by a records view
 * model shared with the host activity. init starts the first load, wires the empty view, row
 * clicks and the list. initViewModel renders each list state and listens on the bus for follow and
 * unfollow events by user id. Those events flip the follow flag on every matching row and redraw
 * the list. Row buttons start a call, open the user's profile, or follow the user, or open a chat
 * if they are already followed.
 */
package app.conversation.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.call2.CallLauncherViewModel
import app.common.Navigator
import app.model.CallSource
import app.model.HomeDisplay
import app.records.CallRecordBinder
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.viewmodel.FollowViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.PostListViewModel
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import com.star.moki.bean.CallRecordsBeanV2
import com.star.moki.bean.ListDataUiState
import com.star.moki.databinding.FragmentCallRecordsBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import io.common.base.BaseLayoutFragment
import com.blankj.utilcode.util.ClickUtils
import com.fondesa.recyclerviewdivider.dividerBuilder

class CallRecordsFragment : BaseLayoutFragment<FragmentCallRecordsBinding>(LayoutIds.fragmentCallRecords) {

    /**
     * Scoped to the activity, so this instance and its loaded pages are shared with anything else
     * in that activity that asks for the same type.
     */
    val recordsViewModel: PostListViewModel by activityViewModels()
    val mCallViewModel: CallLauncherViewModel by viewModels()
    private val mFollowViewModel: FollowViewModel by viewModels()
    val adapter: CallRecordBinder by lazy {
        CallRecordBinder(
            true
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        with(mBinding) {
            // Results are not returned here; they arrive through uiState, which onListStateChanged
            // renders.
            recordsViewModel.loadData()
            stateView.setEmptyResource(LayoutIds.layoutEmpty)
            // Looked up after setEmptyResource, because emptyView comes from that layout.
            val emptyAction = stateView.emptyView.findViewById<View>(ResourceIds.emptyAction)
            // Any Throwable from the lookup or the listener setup is only printed, so
            // bindListeners and setupRecyclerView still run.
            try {
                // A second tap within 1000 ms of the first is ignored.
                ClickUtils.applySingleDebouncing(
                    emptyAction,
                    1000L
                ) {
                    // Asks listeners on the "display" channel to switch the home screen to the
                    // Recommend tab.
                    LiveEventBus.get("display", HomeDisplay::class.java)
                        .post(HomeDisplay(homeDisplayEnum = HomeViewModel.Tab.Recommend))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            bindListeners()
            setupRecyclerView()
        }
    }

    override fun initViewModel() {
        recordsViewModel.uiState.observe(this) { uiState ->
            onListStateChanged(uiState)
        }
        // These bus observers are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        LiveEventBus.get("unFollow", String::class.java)
            .observe(viewLifecycleOwner) { uId ->
                markUnfollowed(uId)
            }
        LiveEventBus.get("followed", String::class.java)
            .observe(viewLifecycleOwner) { uId ->
                markFollowed(uId)
            }

    }

    fun bindListeners() {
        with(mBinding) {
            refreshLayout.setOnRefreshListener {
                // false reloads from the start, and onListStateChanged then sees isRefresh; true
                // appends the next page.
                recordsViewModel.loadPage(false)
            }
            refreshLayout.setOnLoadMoreListener {
                recordsViewModel.loadPage(true)
            }
            adapter.apply {
                addChildClickViewIds(
                    ResourceIds.callButton, ResourceIds.followButton, ResourceIds.userInfo,
                )
                // The cast requires every row in the adapter to be a CallRecordsBeanV2.
                setOnItemChildClickListener { baseAdapter, view, position ->
                    val item = baseAdapter.data[position] as CallRecordsBeanV2
                    when (view.id) {
                        ResourceIds.callButton -> {
                            // No call is launched while the fragment is detached from its
                            // activity.
                            activity?.let {
                                mCallViewModel.launchCall(
                                    it,
                                    item.userId,
                                    CallSource.Record,
                                    CallEventSource.CallHistory,
                                    CallEndRecommendType.HistoryCall
                                )
                            }
                        }

                        ResourceIds.userInfo -> {
                            Navigator.openUserInfo(
                                item.userId,
                                CallEventSource.CallHistory
                            )
                        }

                        ResourceIds.followButton -> {
                            // A followed user gets a chat instead of a second follow request.
                            if (item.follow) {
                                Navigator.openChat(item.userId)
                            } else {
                                AnalyticsTracker.trackImCalllogListFollow(item.userId)

                                AnalyticsTracker.trackFollowClick(
                                    item.userId,
                                    CallEventSource.CallRecord,
                                )
                                followUser(item, position)
                            }

                        }
                    }
                }
            }
        }
    }

    fun setupRecyclerView() {
        with(mBinding) {
            recyclerView.adapter = adapter
            // Adds a transparent spacer between rows, and only while an activity is attached.
            activity?.let {
                it.dividerBuilder()
                    .asSpace()
                    .color(0)
                    .size(20, 3)
                    .build()
                    .addTo(recyclerView)
            }
        }
    }

    fun followUser(item: CallRecordsBeanV2, position: Int) {
        // The empty observer subscribes to the follow request but ignores its result; the row's
        // flag changes only in markFollowed or markUnfollowed.
        mFollowViewModel.followState(userId = item.userId).observe(this) { }
    }

    private fun onListStateChanged(state: ListDataUiState<Any>) {
        with(mBinding) {
            if (state.isSuccess) {
                // Example: a refresh returning 0 items clears the list and shows the empty view; a
                // later page of 10 items is appended.
                if (state.isRefresh) {
                    if (state.listData.isEmpty()) {
                        stateView.showEmpty()
                    } else {
                        stateView.showContent()
                    }
                    adapter.setNewInstance(state.listData)
                } else {
                    adapter.addData(state.listData)
                }
            }
            // Both indicators stop even when the load failed and the data was left unchanged.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            // A page with hasMore false turns load-more off, and the next state with hasMore true
            // turns it back on.
            if (!state.hasMore) {
                refreshLayout.setEnableLoadMore(false)
            } else {
                refreshLayout.setEnableLoadMore(true)
            }
        }

    }

    private fun markUnfollowed(uId: String) {
        // Updates every row for this user, duplicates included; with no match, nothing changes but
        // the list is still redrawn.
        adapter.data.filterIsInstance<CallRecordsBeanV2>().filter { it.userId == uId }.forEach {
            it.follow = false
        }
        // Redraws all rows, because several positions may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun markFollowed(uId: String) {
        adapter.data.filterIsInstance<CallRecordsBeanV2>().filter { it.userId == uId }.forEach {
            it.follow = true
        }
        adapter.notifyDataSetChanged()
    }

    companion object
}
