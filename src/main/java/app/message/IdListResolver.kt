package app.message

import app.network.ApiClient
import io.common.ext.CoroutineUtils

/**
 * Calls the "say hi" API with a list of IDs.
 */
object IdListResolver {

    suspend fun resolveIds(userIds: Collection<*>, unused: Boolean = false): Boolean {
        // Elements are joined with their toString values, e.g. [1, 2] becomes "1,2", and an empty
        // collection gives "".
        val idsString = userIds.joinToString(",")
        val response = CoroutineUtils.withIoContext {
            ApiClient.apiService.sayHi(idsString)
        }
        return response.success
    }
}
