package data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow

/**
 * The paging source PagingManager's pager builds (a new one on every invalidation). Pages are
 * numbered from 1; page n is the first list that onRequest(n, loadSize) emits. A page shorter than
 * the load size is the last one. With isRefresh a refresh starts again at page 1; without it, it
 * reloads the page around the position last seen.
 */
class AppConfig<T : Any>(
    private val isRefresh: Boolean,
    private val onRequest: (Int, Int) -> Flow<List<T>>
) : PagingSource<Int, T>() {

    /** The page most recently loaded, or null before the first load. */
    @Volatile
    private var lastPage: Int? = null

    /** The number of the page most recently loaded (1 for the first), null before any load. */
    fun getCount(): Int? = lastPage

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val items = onRequest(page, params.loadSize).first()
            lastPage = page
            LoadResult.Page(
                data = items,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (items.size < params.loadSize) null else page + 1
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        if (isRefresh) return null
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}
