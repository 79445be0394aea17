/*
 * Base activity for a paged list that wires a RecyclerView, a swipe-refresh layout and a state
 * view to a paging adapter. A subclass supplies views, a page fetcher, an item layout, item
 * identity and binding. On init, the activity hands a loader built from fetchPage to
 * PagingViewModel and collects its PagingData into PagingAdapter. Load-state listeners drive the
 * refresh spinner, the empty, content and error screens, the footer and the scroll-to-top. The
 * first page decides between empty and content, while network errors only show when the list has
 * no items.
 */
package io.common.base.paging

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import util.ResourceHelper
import com.bumptech.glide.Glide
import footer.LoadStateFooterAdapter
import io.common.base.BaseBindingActivity
import io.common.ext.CoroutineUtils
import io.common.ext.scrollToTop
import io.common.ext.setDefaultItemAnimator
import io.common.widget.state.StateView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import app.resources2.ColorIds
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class AbsPagingActivity<T : Any, AVB : ViewDataBinding, VB : ViewDataBinding>(
    private val cacheEnabled: Boolean = true,
    private val refreshEnabled: Boolean = true,
    private val pageSize: Int = 20,
    @LayoutRes layoutId: Int
) : BaseBindingActivity<AVB>(layoutId) {

    protected abstract fun init()
    /**
     * Called by the view model's loader for each page; a null result is turned into an empty list.
     */
    abstract suspend fun fetchPage(page: Int, pageSize: Int): List<T>?

    abstract fun getRecyclerView(): RecyclerView
    abstract fun getRefreshLayout(): SwipeRefreshLayout
    abstract fun getStateView(): StateView
    private val viewModel: PagingViewModel by ViewModelLazy(
        PagingViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    val adapter: PagingAdapter by lazy { PagingAdapter() }
    val currentPage: Int
        get() = viewModel.getCount() ?: 1

    /**
     * The refresh layout is read before the subclass init runs, so getRefreshLayout must already
     * work at that point. Observers are registered before the adapter is attached to the
     * RecyclerView.
     */
    final override fun init(savedInstanceState: Bundle?) {
        getRefreshLayout().isEnabled = refreshEnabled
        getRefreshLayout().setColorSchemeColors(ResourceHelper.getColor(ColorIds.swipeRefreshColor))
        // A pull to refresh reloads the data from the start through the adapter.
        getRefreshLayout().setOnRefreshListener { adapter.refresh() }
        init()
        observeLoadStates()
        getRecyclerView().adapter =
            adapter.withFooter(LoadStateFooterAdapter(adapter))
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Pause image loading while the list is moving
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any exception from the Glide calls is printed and ignored, so scrolling keeps
                // working.
                try {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> Glide.with(mContext).resumeRequests()
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->
                            Glide.with(mContext).pauseRequests()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        getRecyclerView().setDefaultItemAnimator()
    }

    /**
     * Only a failed refresh with zero items changes the screen. Timeout, unknown-host and connect
     * errors show the network error view, and any other error shows the generic one. If items are
     * already shown, a refresh error leaves the state view untouched.
     */
    private fun handleLoadStates(loadStates: CombinedLoadStates) {
        val refresh = loadStates.refresh
        if ((refresh is LoadState.Error) && adapter.itemCount == 0) {
            when (refresh.error) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException ->
                    getStateView().showNetworkError()
                else ->
                    getStateView().showError()
            }
        }
    }

    private fun observeLoadStates() {
        adapter.addLoadStateListener {
            handleLoadStates(it)
        }
        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
        }
        lifecycleScope.launchWhenCreated {
            // collectLatest drops work for stale states. The spinner shows only while refresh is
            // Loading. When refresh ends as NotLoading with currentPage 1 and at least one item,
            // the list jumps to the top, for example after a pull to refresh.
            adapter.loadStateFlow.collectLatest {
                getRefreshLayout().isRefreshing = it.refresh is LoadState.Loading
                if (it.refresh is LoadState.NotLoading && currentPage == 1 && adapter.itemCount > 0) {
                    getRecyclerView().scrollToTop()
                }
            }
        }
        CoroutineUtils.launchSafe(lifecycleScope) {
            // Each page request becomes a one-value flow around fetchPage, and cacheEnabled and
            // pageSize are passed through to the view model.
            viewModel.load(cacheEnabled, { page, size -> flow {
                emit(fetchPage(page, size)
                    .apply {
                        // Only page 1 picks the screen: null or [] shows the empty view, and any
                        // items show the content. Later pages never change it.
                        if (page == 1) {
                            if (this.isNullOrEmpty()) {
                                getStateView().showEmpty()
                            } else {
                                getStateView().showContent()
                            }
                        }
                    } ?: emptyList())
            } }, pageSize = pageSize).collectLatest {
                // Passing the activity lifecycle ties each submission to it.
                adapter.submitData(lifecycle, it)
            }
        }
        // The retry listener re-runs the last failed load through the adapter.
        getStateView().setOnRetryListener({ adapter.retry() }, false)
    }

    /**
     * Diffing uses the subclass's isSameItem for identity and equals for content.
     */
    inner class PagingAdapter : PagingDataAdapter<T, ItemViewHolder>(object :
        DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return this@AbsPagingActivity.isSameItem(
                oldItem as T,
                newItem as T
            )
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }) {
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // getItem can return null for a placeholder, so bindItem must accept a null item.
            this@AbsPagingActivity.bindItem(holder, getItem(position), holder.binding)
        }

        // A single view type is used; every row inflates getItemLayoutId against the parent
        // without attaching to it.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(
                layoutInflater.inflate(
                    this@AbsPagingActivity.getItemLayoutId(),
                    parent,
                    false
                )
            )

        // LoadStateAdapter： 上拉加载尾部
        fun withFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
            // The footer mirrors the append state, so it shows loading or error while the next
            // page loads.
            addLoadStateListener { states ->
                footer.loadState = states.append
            }
            // Because view types are not isolated, the footer and the item rows share view type
            // ids.
            return ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), this, footer
            )
        }
    }

    inner class ItemViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: VB? = DataBindingUtil.bind(itemView)
    }

    /**
     * Must compare identity, not contents; contents are compared with equals separately.
     */
    abstract fun isSameItem(oldItem: T, newItem: T): Boolean
    abstract fun getItemLayoutId(): Int
    /**
     * holder.binding is passed along as binding.
     */
    abstract fun bindItem(holder: ItemViewHolder, item: T?, binding: VB?)
}
