package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The upload service: puts a file's bytes at the address the server issued for it (oss/upload).
 */
interface LoggingApi {
    @PUT
    suspend fun upload(@Url url: String, @Body body: RequestBody, @Header("Content-Type") contentType: String): ResponseBody
}
