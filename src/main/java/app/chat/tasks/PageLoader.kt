/*
 * Fetches one page of call records from ApiClient.apiService on Dispatchers.IO, passing page and
 * pageSize through unchanged.
 */
package app.chat.tasks

import app.network.fetchCallRecordsV2
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoader {
    suspend fun loadPage(page: Int, pageSize: Int) = withContext(Dispatchers.IO) {
        ApiClient.apiService.fetchCallRecordsV2(page, pageSize)
    }
}
