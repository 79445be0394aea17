/*
 * Shows a paged list of either followed users or fans, chosen by the "type" extra: "1" means the
 * follow list and "2" the fans list. Pull-to-refresh and load-more both ask the follow view model
 * for data, and its list state is rendered back into the adapter and the refresh layout. Per-row
 * taps open a profile, unfollow a user, or start a video call. The unfollow event removes that
 * user's rows locally. When a follow-list screen is destroyed, the stored follow count is reset.
 */
package com.star.moki.activity

import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.os.Bundle
import androidx.activity.viewModels
import app.call2.CallLauncherViewModel
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.star.moki.bean.ListDataUiState
import com.star.moki.databinding.ActivityFollowBinding
import com.star.moki.user.UserConfigManager
import app.common.Navigator
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.dpToPx
import util.ResourceHelper
import app.model.CallSource
import app.model.FollowBean
import app.records.FollowAdapter
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import resources.ViewIds
import app.user.UserSession
import app.viewmodel.FollowViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FollowFansActivity : BaseBindingAdaptActivity<ActivityFollowBinding>(LayoutIds.activity_follow) {
    private val followViewModel by viewModels<FollowViewModel>()
    private val relationViewModel by viewModels<CallLauncherViewModel>()

    private var userId: String = ""
    /**
     * Any value other than "2" keeps the default title; any value other than "1" loads with
     * isFollow false and disables the adapter.
     */
    private var type: String = "1"

    private val adapter by lazy {
        createAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        // The empty state is shown until the first list state says otherwise.
        mBinding().stateView.showEmpty()
        intent.extras?.let {
            setUserId(it.getString("userId", ""))
            type = it.getString("type", "1")
        }
        if (type == "2") {
            mBinding().clTitle.setTitle(ResourceHelper.getString(StringIds.fans))
        }
        initRecyclerView()
        // autoRefresh fires the refresh listener, which starts the first page load.
        mBinding().refreshLayout.autoRefresh()
    }


    override fun initViewModel() {
        super.initViewModel()
        mBinding().refreshLayout.setOnRefreshListener { onRefresh(it) }
        mBinding().refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        followViewModel.unfollowEvent.observe(this) {
            removeUser(it)
        }
        followViewModel.listState.observe(this) {
            renderState(it)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        followViewModel.loadList(isFollow = type == "1")
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The leading true is the only difference from the refresh call.
        followViewModel.loadList(true, isFollow = type == "1")
    }

    private fun removeUser(userId: String?) {
        // Removes every row whose userId matches, and casts each row to FollowBean.
        adapter.data.removeIf { (it as FollowBean).userId == userId }
        adapter.notifyDataSetChanged()
        if (adapter.data.isEmpty()) {
            mBinding().stateView.showEmpty()
        }
    }


    /**
     * For example, a successful refresh replaces the rows, while a successful load-more appends
     * them.
     */
    private fun renderState(state: ListDataUiState<FollowBean>) {
        if (state.isFirstEmpty) {
            mBinding().stateView.showEmpty()
        } else {
            mBinding().stateView.showContent()
        }
        if (state.isSuccess) {
            if (state.isRefresh) {
                adapter.setNewInstance(state.listData.toMutableList<Any?>())
            } else {
                adapter.addData(state.listData)
            }
            if (!state.hasMore) {
                mBinding().refreshLayout.setNoMoreData(true)
            }
        }
        // Both loading indicators are stopped on every state, including failures, so neither
        // spinner is left running.
        mBinding().refreshLayout.finishRefresh()
        mBinding().refreshLayout.finishLoadMore()
    }


    private fun createAdapter() = FollowAdapter()


    private fun initRecyclerView() {
        // Row actions are enabled only on the follow list.
        adapter.enabled = type == "1"
        mBinding().recyclerView.adapter = adapter
        // Color 0 with asSpace makes the divider a transparent 24dp gap between rows.
        val decor: DividerBuilder = dividerBuilder().color(0).asSpace()
        val divide = decor.size(dpToPx(24)).build()
        divide.addTo(mBinding().recyclerView)
        adapter.addChildClickViewIds(
            ViewIds.iv_avatar,
            ResourceIds.ivDo,
            ResourceIds.ivVideo
        )
        adapter.setOnItemClickListener { row, _, view ->
            val item = row as FollowBean
            // Dispatches on which registered child view was tapped.
            when (view.id) {
                ViewIds.iv_avatar -> {
                    Navigator.openUserInfo(item.userId, CallEventSource.MeFollow)
                }

                ResourceIds.ivDo -> {
                    followViewModel.unfollow(item.userId)
                }

                ResourceIds.ivVideo -> {
                    // The end-of-call recommendation type is FollowCall for the follow list and
                    // FansCall otherwise.
                    relationViewModel.startCall(
                        this,
                        item.userId,
                        CallSource.Profile,
                        CallEventSource.MeFollow,
                        callEndRecommendType =  if (type == "1") CallEndRecommendType.FollowCall else CallEndRecommendType.FansCall
                        )
                }
            }
        }
    }

    private fun setUserId(id: String) {
        // A blank id falls back to the logged-in user's id.
        userId = if (id.isBlank()) {
            UserSession.getUserId()
        } else {
            id
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the follow list clears the stored followCount.
        if (type == "1") {
            UserConfigManager.saveUserConfig {
                followCount = 0
            }
        }

    }

}
