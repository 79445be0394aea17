/*
 * Shows a paged list of coin records. Pull-to-refresh resets page to 1 and load-more advances it,
 * and both call loadHistory, which fetches that page through the view model inside lifecycleScope.
 * Results replace or extend the adapter. Both refresh indicators close on success and on failure,
 * and a failed load-more steps the page number back.
 */
package com.star.moki.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.records.CoinsRecordAdapter
import app.resources.LayoutIds
import viewmodel.CoinsHistoryViewModel
import com.star.moki.databinding.ActivityCoinsHistoryBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.launchWithCallbacks

class CoinsHistoryActivity : BaseBindingAdaptActivity<ActivityCoinsHistoryBinding>(LayoutIds.activity_coins_history) {
    private lateinit var mAdapter: CoinsRecordAdapter
    private var page = 1
    private var pageSize = 20
    /**
     * Guards autoRefresh so that init starts the first load only once per activity instance.
     */
    private var firstLoad = true

    private fun loadHistory() {
        lifecycleScope.launchWithCallbacks(
            {
                val list = viewModel.fetchRecords(page, pageSize)
                mBinding().refreshLayout.finishLoadMore()
                mBinding().refreshLayout.finishRefresh()
                // Page 1 replaces the list, so a refresh drops the old rows, while later pages are
                // appended to it.
                if (page == 1) mAdapter.setNewInstance(list.toMutableList<Any>()) else mAdapter.addData(list)
                if (mAdapter.itemCount == 0) mBinding().stateView.showEmpty()
            },
            { e: Throwable ->
                if (page > 1) page--
                mBinding().refreshLayout.finishLoadMore()
                mBinding().refreshLayout.finishRefresh()
                // A failure leaves any rows already shown in place, and only an empty list
                // switches to the retry state.
                if (mAdapter.itemCount == 0) mBinding().stateView.showRetry()
            }
        )
    }

    private val viewModel: CoinsHistoryViewModel by ViewModelLazy(
        CoinsHistoryViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun init(bundle: Bundle?) {
        mAdapter = CoinsRecordAdapter()
        mBinding().recyclerView.adapter = mAdapter
        mBinding().refreshLayout.setOnRefreshListener { page = 1; loadHistory() }
        mBinding().refreshLayout.setOnLoadMoreListener { page++; loadHistory() }
        if (firstLoad) {
            firstLoad = false
            // 仅首次进入时触发一次
            mBinding().refreshLayout.autoRefresh()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CoinsHistoryActivity::class.java))
        }
    }
}
