package api

import app.model.BaseResponse
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Submits a selfie for identity authentication (POST user/authentication). */
object AuthSubmitter {

    /** Sends the uploaded photo's url; a refusal throws the server's error. */
    suspend fun submit(url: String): BaseResponse = withContext(Dispatchers.IO) {
        ApiClient.apiService.submitAuthentication(url)
    }
}
