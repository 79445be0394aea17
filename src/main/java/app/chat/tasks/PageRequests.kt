/*
 * Runs the recommended-clubs page request through CoroutineLauncher.execute, passing its three
 * integers unchanged to getRecommendClubsPage.
 */
package app.chat.tasks

import app.network.getRecommendClubsPage
import app.lifecycle.CoroutineLauncher
import app.network.ApiClient

class PageRequests {
    companion object Requests {
        suspend fun fetchPageAsync(param1: Int, param2: Int, param3: Int) = CoroutineLauncher.execute {
            fetchPage(param1, param2, param3)
        }

        private suspend fun fetchPage(param1: Int, param2: Int, param3: Int) =
            ApiClient.apiService.getRecommendClubsPage(param1, param2, param3)
    }
}
