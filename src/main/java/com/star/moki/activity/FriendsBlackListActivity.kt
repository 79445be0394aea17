/*
 * Shows a paged blacklist screen with a title bar, a debounced back button and a list fed by
 * BlacklistViewModel's paging LiveData through CoinsAdapter. Each PagingData emission dismisses
 * the dialog opened before observing and is submitted to the adapter. The adapter's refresh load
 * state then picks the state view (content, empty or error) and ends the pull-to-refresh
 * animation. Pull-to-refresh and the state view's retry action call the adapter's refresh and
 * retry.
 */
package com.star.moki.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.records.CoinsAdapter
import app.resources.LayoutIds
import app.resources.StringIds
import app.viewmodel.BlacklistViewModel
import com.star.moki.databinding.ActivityFriendBlackListBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.launchSafe
import io.common.ext.pxToSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import util.applyStatusBarPadding
import util.ClickDebounce
import ui.dialog.Dialogs
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FriendsBlackListActivity : BaseBindingAdaptActivity<ActivityFriendBlackListBinding>(LayoutIds.activity_friend_black_list) {

    private val viewModel by viewModels<BlacklistViewModel>()
    private lateinit var adapter: CoinsAdapter

    override fun init(savedInstanceState: Bundle?) {
        mBinding().clTitle.tvTitle.text = resources.getString(StringIds.blacklist_title)
        applyStatusBarPadding(mBinding().clTitle.clView)
        val ivLeft = mBinding().clTitle.ivLeft
        val onBackClick: (ImageView) -> Unit = {
            finish()
        }
        try {
            // The 1000 ms interval goes to ClickDebounce; if setting it up throws, the error is
            // only printed and init continues.
            ClickDebounce.setOnClickListener(ivLeft, 1000L, View.OnClickListener { view ->
                onBackClick(view as ImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Must run before the observer and listeners below, which read the lateinit adapter.
        initAdapter()
        // Set before pagingLiveData() is requested.
        viewModel.pageSize = 50
        Dialogs.createSimpleDialog()
        viewModel.pagingLiveData().observe(this) {
            Dialogs.dismiss()
            lifecycleScope.launchSafe {
                // Posted before submitData because submitData suspends while this PagingData is
                // collected. The check 500 ms later shows the empty view if no items have arrived
                // by then.
                mBinding().stateView.postDelayed({
                    if(adapter.itemCount <= 0){
                        mBinding().stateView.showEmpty()
                    }
                },500)
                adapter.submitData(it)
            }
        }
        mBinding().refreshLayout.setOnRefreshLoadMoreListener(object  : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                adapter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
        mBinding().stateView.setRetryAction({
            adapter.retry()
        },false)
    }

    private fun initAdapter() {
        adapter = CoinsAdapter()
        // Only action type 2 is handled: the user is removed by string id and a Remove event
        // carries the item. Other types are ignored.
        adapter.setListener{ item, position, actionType ->
            if(actionType == 2){
                viewModel.removeUser(item.userId.toString())
                viewModel.handleEvent(BlacklistViewModel.ViewEvent.Remove(item))
            }
        }
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = adapter
        mBinding().recyclerView.addItemDecoration(ItemSpacingDecoration())

        // Only the refresh state is examined; append and prepend states and the Loading case do
        // nothing here.
        adapter.addLoadStateListener { loadStates ->
            when (val refreshState = loadStates.refresh) {
                is LoadState.Loading -> {
                }
                is LoadState.NotLoading -> {
                    if(adapter.itemCount <= 0){
                        mBinding().stateView.showEmpty()
                    }else {
                        mBinding().stateView.showContent()
                    }
                    mBinding().refreshLayout.finishRefresh()
                }
                is LoadState.Error -> {
                    Dialogs.dismiss()
                    mBinding().refreshLayout.finishRefresh()
                    // If items are already listed, a failed refresh keeps them on screen instead
                    // of an error page.
                    if (adapter.itemCount > 0) return@addLoadStateListener
                    // Timeout, unknown host and refused connection show the network error view;
                    // any other error shows the generic one.
                    when(refreshState.error){
                        is SocketTimeoutException,
                        is UnknownHostException,
                        is ConnectException -> mBinding().stateView.showNetworkError()
                        else -> mBinding().stateView.showError()
                    }
                }
            }
        }
    }

    /**
     * 间距装饰跟随数据数量动态更新
     */
    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every item gets a left inset of pxToSp(20). For 3 items, position 0 gets top 37,
         * positions 1 and 2 get top 24, and position 2 also gets bottom 24. A view with no adapter
         * position (-1) gets top 24, plus bottom 24 only when the adapter is empty.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = pxToSp(20)
            val itemCount = parent.adapter?.itemCount ?: 0
            val position = parent.getChildAdapterPosition(view)
            // 顶部间距：首项宽，其他项窄
            outRect.top = if (position == 0) pxToSp(37) else pxToSp(24)
            // 底部间距：末项宽
            if (position == itemCount - 1) {
                outRect.bottom = pxToSp(24)
            }
        }
    }
}
