/*
 * Base fragment that runs a paged list. The refresh gesture and the adapter's load-more callback
 * set page and then call loadData, which runs loadPage on the IO dispatcher in lifecycleScope.
 * loadData passes a result to showData and a failure to handleError. page is the page being
 * requested and loadedPage the last page shown; on failure handleError moves page back so the next
 * request asks for the right page. Subclasses supply loadPage, bindItem and initViews, and may
 * reshape results in transformData.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.resources.FlagIds
import app.resources.LayoutIds
import util.ResourceHelper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.databinding.FragmentPagingBinding
import io.common.base.BaseLayoutFragment
import io.common.ext.launchWithCallbacks
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分页功能基类，支持下拉刷新和上拉加载更多
 * 继承自[BaseLayoutFragment]，提供通用的分页逻辑
 *
 * @param layouts 多布局配置，key为数据类型，value为布局资源ID
 * @param loadMoreEnabled 是否启用加载更多功能，默认为true
 * @param refreshEnabled 是否启用下拉刷新功能，默认为true
 * @param pageSize 每页数据量，默认为20条
 */
abstract class BasePagingFragment(
    private val layouts: LinkedHashMap<Int, Int>,
    private val loadMoreEnabled: Boolean = true,
    private val refreshEnabled: Boolean = true,
    private val pageSize: Int = 20,
) : BaseLayoutFragment<FragmentPagingBinding>(
    LayoutIds.fragmentPaging,
) {

    // 当前页码
    private var page = 1

    // Last page whose data is shown in the list
    private var loadedPage = 1

    // 内部适配器，负责多布局支持
    inner class PagingAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(),
        LoadMoreModule {

        /**
         * Runs when the lazy adapter is first created. It registers one layout per item type from
         * the fragment's layouts map, in the map's insertion order.
         */
        init {
            // 为每个数据类型注册对应的布局
            layouts.forEach { (type, layout) ->
                addItemType(type, layout)
            }
        }

        // 数据绑定
        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            // All rendering is handed to the subclass, which tells item types apart by
            // item.itemType.
            bindItem(holder, item)
        }
    }

    // 懒加载适配器实例
    val adapter: PagingAdapter by lazy { PagingAdapter() }

    /**
     * 初始化RecyclerView
     * 设置刷新控件、适配器和加载更多监听
     */
    final override fun init(bundle: Bundle?) {
        mBinding.apply {
            // 配置刷新控件
            refreshLayout.isEnabled = refreshEnabled
            refreshLayout.setColorSchemeColors(ResourceHelper.getColor(FlagIds.refreshColor))
            // 配置加载更多
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            // This starting state follows the constructor flag, and showData later switches it on
            // or off after each first page.
            adapter.loadMoreModule.isEnableLoadMore = loadMoreEnabled

            // 下拉刷新监听
            refreshLayout.setOnRefreshListener {
                // A refresh always restarts at page 1, so showData replaces the list instead of
                // appending to it.
                page = 1
                loadData()
            }

            // 上拉加载更多监听
            if (loadMoreEnabled) {
                adapter.loadMoreModule.setOnLoadMoreListener {
                    // The page number rises before the request is made; handleError lowers it
                    // again if the request fails.
                    page++
                    loadData()
                }
            }

            // 显示加载中状态
            stateView.showLoading()

            // Runs before the adapter is attached and before the first load, so views set up here
            // exist when the first data arrives.
            initViews()

            recyclerView.adapter = adapter
            // 首次加载数据
            loadData()
        }
    }

    /**
     * 加载分页数据
     */
    private fun loadData() {
        lifecycleScope.launchWithCallbacks(
            {
                // loadPage runs on the IO dispatcher, and showData runs after withContext returns,
                // back on the launching context.
                val data = withContext(Dispatchers.IO) { loadPage(page, pageSize) }
                showData(data)
            },
            onError = {
                handleError(it)
            }
        )
    }

    /**
     * 处理加载错误
     */
    private fun handleError(error: Throwable) {
        // Stops the refresh spinner on every failure, whatever the page.
        mBinding.refreshLayout.isRefreshing = false

        if (page == 1) {
            // 首页加载失败
            if (adapter.data.isNotEmpty()) {
                // A failed refresh with data already shown keeps the list. For example, if pages 1
                // to 3 are shown, page returns to 3, so the next load-more asks for page 4.
                page = loadedPage
                return // 已有数据，不显示错误视图
            }
            // Timeouts, unknown hosts and refused connections show the network-error state; any
            // other failure shows the general error state.
            if (error is SocketTimeoutException || error is UnknownHostException || error is ConnectException) {
                mBinding.stateView.showNetworkError()
            } else {
                mBinding.stateView.showError()
            }
        } else {
            // 加载更多失败
            page--
            mBinding.stateView.showContent()
            // Puts the load-more footer into its failed state, while the rows already loaded stay
            // visible.
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 重新加载数据，可由外部调用
     */
    open fun reload() {
        // Does the same as a pull to refresh, but does not turn on the refresh spinner.
        page = 1
        loadData()
    }

    /**
     * 显示加载的数据
     * @param data 加载的数据列表
     */
    open fun showData(data: List<MultiItemEntity>) {
        // The input is copied before transformData, so an override gets its own list.
        val list = transformData(data.toList())
        val loadMoreModule = adapter.loadMoreModule

        if (page == 1) {
            // 首页数据
            mBinding.refreshLayout.isRefreshing = false
            if (list.isNotEmpty()) {
                // The first page replaces the whole list, and an empty first page clears it by
                // passing null.
                adapter.setList(list.toList())
            } else {
                adapter.setList(null)
            }

            if (list.isEmpty()) {
                // The empty state appears only for an empty first page; an empty later page just
                // appends nothing.
                mBinding.stateView.showEmpty()
            } else {
                mBinding.stateView.showContent()
            }
        } else {
            // 追加数据
            adapter.addData(list)
        }

        // The page is recorded only after its data is shown, so handleError can restore it.
        loadedPage = page

        // 更新加载更多状态
        if (list.size < pageSize) {
            // A short page ends paging. With pageSize 20, a first page of 7 items turns load-more
            // off; a third page of 7 leaves it on but shows the end footer.
            setLoadMoreEnabled(page > 1) // 数据不足pageSize，首页时关闭加载更多
            loadMoreModule.loadMoreEnd()
        } else {
            // A full first page turns load-more back on, following the constructor flag, which
            // undoes an earlier short first page.
            if (page == 1) setLoadMoreEnabled(loadMoreEnabled)
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Subclasses can switch load-more at any time, but showData sets it again for the next result.
     */
    fun setLoadMoreEnabled(isEnabled: Boolean) {
        adapter.loadMoreModule.isEnableLoadMore = isEnabled
    }

    /**
     * Returns the page being requested, which during a load-more is one ahead of the page last
     * shown.
     */
    fun getCurrentPage(): Int = page

    /**
     * 对数据源进行转换，子类可重写
     * @param data 数据源
     * @return 转换后的数据源
     */
    open fun transformData(data: List<MultiItemEntity>): List<MultiItemEntity> = data

    /**
     * Returns the adapter's live list, which later loads replace or extend.
     */
    fun getCurrentData() = adapter.data

    /**
     * 分页加载支持，子类需实现实际的数据加载逻辑
     * @param page 当前页码
     * @param pageSize 每页数据量
     * @return 加载的数据列表
     */
    abstract suspend fun loadPage(page: Int, pageSize: Int): List<MultiItemEntity>

    /**
     * 绑定指定类型的数据
     * 子类需实现，用于完成数据渲染
     * @param helper ViewHolder实例
     * @param item 数据项
     */
    abstract fun bindItem(helper: BaseViewHolder, item: MultiItemEntity)

    /**
     * 初始化视图，在设置适配器之前调用
     */
    abstract fun initViews()
}
