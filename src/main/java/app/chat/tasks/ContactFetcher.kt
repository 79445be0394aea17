/*
 * Wraps two API requests in CoroutineLauncher.runSupervised and returns whatever that call yields
 * to the suspending caller.
 */
package app.chat.tasks

import app.lifecycle.CoroutineLauncher
import app.network.ApiClient

object ContactFetcher {
    suspend fun fetchFriends() = CoroutineLauncher.runSupervised {
        ApiClient.apiService.getSignInRecord()
    }

    suspend fun fetchGroups() = CoroutineLauncher.runSupervised {
        ApiClient.apiService.signInVip()
    }
}
