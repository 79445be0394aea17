/*
 * Runs four remote calls through ApiClient.apiService, each moved onto Dispatchers.IO with
 * withContext so that callers suspend rather than block. Each method returns the service result
 * unchanged, and any exception from the service reaches the caller.
 */
package app.chat.tasks

import app.network.opinionFeedback
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatTaskRunner {
    suspend fun syncContacts() = withContext(Dispatchers.IO) {
        ApiClient.apiService.getAppProject()
    }

    suspend fun syncGroups() = withContext(Dispatchers.IO) {
        ApiClient.apiService.closeAccount()
    }

    suspend fun translateText(sourceLanguage: String, targetLanguage: String, text: String) =
        withContext(Dispatchers.IO) {
            ApiClient.apiService.opinionFeedback(sourceLanguage, targetLanguage, text)
        }

    /**
     * All five strings go to submitReport positionally in this same order, so the parameter order
     * must match the service signature.
     */
    suspend fun sendCustomMessage(
        sourceId: String,
        targetId: String,
        type: String,
        hasString: String,
        extra: String
    ) = withContext(Dispatchers.IO) {
        ApiClient.apiService.submitReport(sourceId, targetId, type, hasString, extra)
    }
}
