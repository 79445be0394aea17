/*
 * Wraps two API uses: calling removeBlockedUser with a given string on the IO dispatcher, and a
 * paging flow over BlackPagingSource.
 */
package app.chat.tasks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class PagingRepository {

    suspend fun fetchPage(s: String): Unit = withContext(Dispatchers.IO) {
        ApiClient.apiService.removeBlockedUser(s)
    }

    fun pagerFlow(pageSize: Int): Flow<PagingData<Any>> {
        return Pager(config = PagingConfig(pageSize = pageSize)) {
            // The factory builds a new source per invalidation.
            BlackPagingSource()
        }.flow
    }
}
