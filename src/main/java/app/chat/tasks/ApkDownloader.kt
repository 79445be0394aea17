/*
 * Downloads an APK in the app-wide scope. It fetches the URL on the IO context and, on success,
 * hands the response body to FileDownloader, which saves it in the apk folder under the base
 * directory and reports to the caller's callback.
 */
package app.chat.tasks

import app.network.ApiClient
import app.time.FileDownloader
import app.util.PathUtils
import io.common.ext.appScope
import io.common.ext.launchWithCallbacks
import io.common.ext.logError
import io.common.ext.withIoContext
import java.io.IOException
import unnamed.DownloadDTO

object ApkDownloader {
    private val apkDir = PathUtils.getBaseDir() + "/apk"

    suspend fun fetchApk(url: String) = withIoContext {
        ApiClient.fallbackService.downloadUrl(url).execute()
    }

    fun download(url: String, downloadCallback: DownloadDTO.DownloadCallback) {
        appScope.launchWithCallbacks({
            val response = fetchApk(url)
            if (response.isSuccessful) {
                // onStart fires right after a successful response, before the body is checked for
                // null.
                downloadCallback.onStart()
                response.body()?.let {
                    FileDownloader.download(DownloadDTO("demo-offical.apk", apkDir, it, downloadCallback))
                }
            } else {
                logError("${response.errorBody()}")
                downloadCallback.onFailure(IOException())
            }
        }, { downloadCallback.onFailure(IOException()) })
    }
}
