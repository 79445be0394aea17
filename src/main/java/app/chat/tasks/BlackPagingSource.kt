/*
 * Pages through the server's block list for Paging. Pages are numbered from 1, those numbers serve
 * as the keys, and each page loads on the IO dispatcher.
 */
package app.chat.tasks

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.BlackListWrapper
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlackPagingSource: PagingSource<Int, Any>() {
    /**
     * Because this returns null, a refresh starts again from page 1 rather than near the last
     * viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // The first load has no key, so it starts at page 1, and the page size comes from the
            // Paging request.
            val page = params.key ?: 1
            val responseData = withContext(Dispatchers.IO) {
                ApiClient.apiService.getBlockListPage(page, params.loadSize)
            }
            val loadResult: BlackListWrapper = responseData
            val list = loadResult.dataList
            val prevKey = if (page > 1) page - 1 else null
            // An empty or null page ends paging; for example, if page 3 returns nothing, nextKey
            // is null and page 4 is never requested.
            val nextKey = if (!list.isNullOrEmpty()) page + 1 else null

            LoadResult.Page(data = list, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {
            Log.e(
                "------------->",
                e.message ?: "BlackPagingSource Error"
            )
            LoadResult.Error(e)
        }
    }
}
