/*
 * Loads posts a page at a time and publishes each result to uiState as a ListDataUiState. loadPage
 * moves the shared pageNum forward or back to 1, and loadData then fetches that page with pageSize
 * entries. Calling loadData on its own repeats the current page rather than advancing.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.PageLoader
import app.model.Classify
import app.resources.StringIds
import com.star.moki.bean.ListDataUiState
import io.common.base.BaseViewModel
import io.common.ext.formatString
import io.common.ext.launchSafe

class PostListViewModel : BaseViewModel() {
    private val repository = PageLoader()
    private val pageSize: Int = 10 //分页加载，每次10条
    private var currentPage: Int = 0
    private var pageNum: Int = 1
    private var initialPage: Int = 1
    var uiState: MutableLiveData<ListDataUiState<Any>> = MutableLiveData()
        private set
    private var loadState: MutableLiveData<Any> = MutableLiveData()
    private val tabs = listOf(
        Classify(formatString(StringIds.TAB_FIRST_TITLE), 1),
        Classify(formatString(StringIds.TAB_SECOND_TITLE), 2)
    )

    /** Loads the page after the last one loaded (loadMore), or the first page again. */
    fun loadPage(loadMore: Boolean) {
        // From pageNum 3, loadMore gives 4 and a refresh gives 1.
        pageNum = if (loadMore) pageNum + 1 else 1
        loadData(!loadMore)
    }

    fun loadData(isRefresh: Boolean = false) {
        viewModelScope.launchSafe {
            val response = repository.loadPage(pageNum, pageSize)
            // An empty first page reports isFirstEmpty true and hasMore false. isLoadMore is false
            // because currentPage is never changed from 0 in this class.
            if (pageNum == 1 && response.isEmpty()) {
                uiState.value = ListDataUiState(isSuccess = true,
                                                isRefresh = true,
                                                isLoadMore = currentPage > 1,
                                                isEmpty = response.isEmpty(),
                                                hasMore = false,
                                                isFirstEmpty = pageNum == 1 && response.isEmpty(),
                                                listData = response.toMutableList<Any>())
            } else {
                uiState.value = ListDataUiState(isSuccess = true,
                                                isRefresh = pageNum == 1,
                                                isLoadMore = pageNum > 1,
                                                isEmpty = response.isEmpty(),
                                                hasMore = response.size >= pageSize,
                                                isFirstEmpty = pageNum == 1 && response.isEmpty(),
                                                listData = response.toMutableList<Any>())
            }
        }
    }
}
