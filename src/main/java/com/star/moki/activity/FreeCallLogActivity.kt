/*
 * Shows a paged list of call log entries. init sets up the empty-state layout, gives the
 * RecyclerView a vertical LinearLayoutManager and a CallLogAdapter, and calls p() on
 * refreshLayout. initViewModel then observes callLogData and passes loadCallLog(false) to
 * refreshLayout's J and loadCallLog(true) to its I. Every emitted state ends with w() and r(),
 * whether it succeeded or not.
 */
package com.star.moki.activity

import app.records.CallRecordBinder as CallLogAdapter
import app.viewmodel.PostListViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.star.moki.databinding.ActivityFreeCallLogBinding
import io.common.base.BaseBindingAdaptActivity
import res.LayoutIds

class FreeCallLogActivity : BaseBindingAdaptActivity<ActivityFreeCallLogBinding>(LayoutIds.activity_free_call_log) {
    /**
     * Tied to this activity's viewModelStore, so the same view model survives configuration
     * changes.
     */
    private val viewModel by ViewModelLazy(
        PostListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Created on first access in init, so the RecyclerView and the observer share one instance.
     */
    private val adapter by lazy { createAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        mBinding().stateView.setEmptyResource(LayoutIds.layout_state_empty)

        mBinding().recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding().recyclerView.adapter = adapter

        mBinding().refreshLayout.autoRefresh()
    }

    override fun initViewModel() {
        viewModel.uiState.observe(this) { state ->
            if (state.isFirstEmpty) {
                mBinding().stateView.showEmpty()
            } else if (state.isSuccess) {
                mBinding().stateView.showContent()
            }
            if (state.isSuccess) {
                // A refresh replaces the whole list, while any other successful page is appended
                // to the rows already shown.
                if (state.isRefresh) {
                    adapter.setNewInstance(state.listData)
                } else {
                    adapter.addData(state.listData)
                }
                if (!state.hasMore) {
                    mBinding().refreshLayout.setNoMoreData(true)
                }
            }
            mBinding().refreshLayout.finishRefresh()
            mBinding().refreshLayout.finishLoadMore()
        }

        mBinding().refreshLayout.setOnRefreshListener {
            viewModel.loadPage(false)
        }
        mBinding().refreshLayout.setOnLoadMoreListener {
            viewModel.loadPage(true)
        }
    }

    private fun createAdapter(): CallLogAdapter {
        return CallLogAdapter()
    }

    companion object
}
