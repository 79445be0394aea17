/*
 * Provides a base screen for a paged list with pull-to-refresh and load-more, built on a refresh
 * layout, a state view and a RecyclerView. init(savedInstanceState) wires the listeners, calls the
 * subclass init(), attaches the adapter and starts the first loadData(). Each loadData() fetches
 * `page` on the IO dispatcher through fetchPage, and showData() then either replaces the list
 * (page 1) or appends to it and records loadedPage. Refresh resets page to 1 and load-more
 * increments it. A failure rolls page back, so the next attempt requests the same page again.
 */
package com.star.moki.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import commonres.LayoutIds
import io.common.base.BaseBindingAdaptActivity
import io.common.base.BindingItemAdapter
import io.common.databinding.LayoutRefreshViewBinding
import io.common.ext.launchWithCallbacks
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.module.LoadMoreModule
import app.popup.PopupGate
import app.resources.FlagIds
import util.ResourceHelper

public abstract class MutableListActivity<T : Any, VB : ViewDataBinding>(
    private val loadMoreEnabled: Boolean = true,
    private val refreshEnabled: Boolean = true,
    private val pageSize: Int = 20
) : BaseBindingAdaptActivity<LayoutRefreshViewBinding>(LayoutIds.layoutRefreshView) {

    public val adapter: MutableListAdapter by lazy { MutableListAdapter() }

    /**
     * Page number the next loadData() call requests; it starts at 1 and is changed by the refresh
     * and load-more listeners just before they call loadData().
     */
    private var page: Int = 1

    /** Last page whose data is shown in the list. */
    private var loadedPage: Int = 1

    public val data: List<T>
        get() = adapter.data

    public abstract fun isSameItem(oldItem: T, newItem: T): Boolean

    public abstract fun onBindItem(binding: VB, item: T?, position: Int)

    public abstract fun init()

    @get:LayoutRes public abstract val itemLayoutRes: Int

    public abstract suspend fun fetchPage(page: Int, pageSize: Int): List<T>

    public open fun processData(data: List<T>): List<T> = data

    public fun loadData() {
        lifecycleScope.launchWithCallbacks({
            val data = withContext(Dispatchers.IO) {
                fetchPage(page, pageSize)
            }
            showData(data)
        }, { error ->
            mBinding().refreshLayout.isRefreshing = false
            // When the first page fails but items are already shown, the old list stays and only
            // page is reset. With nothing shown, network-type exceptions get the network error
            // view and anything else gets the generic error view.
            if (page == 1) {
                if (data.size > 0) {
                    // items already on screen stay visible
                    page = loadedPage
                } else if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
                    mBinding().stateView.showNetworkError()
                } else {
                    mBinding().stateView.showError()
                }
            } else {
                // Undoes the increment made by the load-more listener: if page 3 fails, page drops
                // back to 2, and the next load-more requests 3 again.
                page--
                mBinding().stateView.showContent()
                adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    public open fun showData(data: List<T>) {
        val testData = data.toMutableList()
        val list = processData(testData)
        // Page 1 replaces the list through the diff callback; later pages are appended.
        if (page == 1) {
            mBinding().refreshLayout.isRefreshing = false
            if (list.isNullOrEmpty()) {
                adapter.setList(null)
                mBinding().stateView.showEmpty()
            } else {
                adapter.setDiffNewData(list.toMutableList())
                mBinding().stateView.showContent()
            }
        } else {
            adapter.addData(list)
        }
        loadedPage = page
        // A page shorter than pageSize ends load-more: with pageSize 20, a page of 20 items keeps
        // it open, while 7 items or an empty page marks the end.
        if (!list.isNullOrEmpty() && list.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    final override fun init(savedInstanceState: Bundle?) {
        mBinding().refreshLayout.isEnabled = refreshEnabled
        mBinding().refreshLayout.setColorSchemeColors(
            ResourceHelper.getColor(FlagIds.refreshIndicator)
        )

        adapter.apply {
            // Load-more is not triggered when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.isEnableLoadMore = loadMoreEnabled
            mBinding().refreshLayout.setOnRefreshListener {
                this@MutableListActivity.page = 1
                this@MutableListActivity.loadData()
            }
            if (loadMoreEnabled) {
                loadMoreModule.setOnLoadMoreListener {
                    this@MutableListActivity.page++
                    this@MutableListActivity.loadData()
                }
            }
        }

        val statusBarComponent = PopupGate

        mBinding().stateView.showLoading()
        init()
        mBinding().recyclerView.adapter = adapter
        mBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Glide image requests are paused while the list is dragged or settling and
                    // resumed once it is idle; any exception from Glide is printed and otherwise
                    // ignored.
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        try {
                            Glide.with(mContext).pauseRequests()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            Glide.with(mContext).resumeRequests()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        loadData()
    }

    public inner class MutableListAdapter : BindingItemAdapter<T, VB>(itemLayoutRes, null), LoadMoreModule {

        /**
         * Installs the diff callback that setDiffNewData uses in showData for page 1 results.
         */
        init {
            this.setDiffCallback(ItemDiffCallback())
        }

        override fun onBindingConvert(binding: VB, item: T, position: Int) {
            this@MutableListActivity.onBindItem(binding, item, position)
        }

        private inner class ItemDiffCallback : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return this@MutableListActivity.isSameItem(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                // Contents are compared with equals, so item types need a meaningful equals (such
                // as a data class) for unchanged rows to be recognised as the same.
                return oldItem == newItem
            }
        }
    }
}
