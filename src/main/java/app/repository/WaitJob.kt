/*
 * Suspending call that delegates to the API service's getMatchFilter request.
 */
package app.repository

import app.network.ApiClient

suspend fun waitJob() = ApiClient.apiService.getMatchFilter()
