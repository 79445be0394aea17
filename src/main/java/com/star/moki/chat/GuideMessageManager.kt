/*
 * Fetches quick-reply texts from the network once and keeps them in memory. Later calls get the
 * cached list without another request.
 */
package com.star.moki.chat

import app.network.fetchQuickMessages
import app.lifecycle.CoroutineLauncher
import app.network.ApiClient
import io.common.ext.isNotEmptyCollection

object GuideMessageManager {

    private val mQuickMessages = mutableListOf<String>()

    suspend fun getImQuickMsg(): List<String> = CoroutineLauncher.execute {
        // An empty cache means either the first call or an earlier empty response, so both cases
        // fetch again.
        if (mQuickMessages.isNotEmpty()) {
            return@execute mQuickMessages
        }
        val call = ApiClient.apiService.fetchQuickMessages()
        if (isNotEmptyCollection(call.data)) {
            mQuickMessages.clear()
            mQuickMessages.addAll(call.data)
        }
        // Returns the cached mutable list itself.
        return@execute mQuickMessages
    }
}
