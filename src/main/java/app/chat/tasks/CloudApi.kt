/*
 * Thin suspend wrappers over ApiClient.apiService that forward their arguments to the matching
 * service call and return its result. All of them except deleteResourceByKey move the call onto
 * Dispatchers.IO.
 */
package app.chat.tasks

import app.network.fetchUserResourceList
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudApi {
    suspend fun addResources(key: String) = withContext(Dispatchers.IO) { ApiClient.apiService.addResources(key) }
    /**
     * Runs on the caller's dispatcher instead of IO, and returns Unit.
     */
    suspend fun deleteResourceByKey(key: String) { ApiClient.apiService.deleteResourceByKey(key) }
    suspend fun fetchUserResourceList(key: String, value: String) = withContext(Dispatchers.IO) { ApiClient.apiService.fetchUserResourceList(key, value) }
    suspend fun markRecommendVideo(id: Long) = withContext(Dispatchers.IO) { ApiClient.apiService.markRecommendVideo(id) }
    suspend fun updateUser(params: Map<String, String>) = withContext(Dispatchers.IO) { ApiClient.apiService.updateUser(params) }
}
