/*
 * Carries a download's file name, path, response body and a callback for start, progress, success
 * and failure.
 */
package unnamed

import okhttp3.ResponseBody
import java.io.File

data class DownloadDTO (
    val filename: String,
    val filepath: String,
    val body: ResponseBody,
    val callback: DownloadCallback) {

  interface DownloadCallback {
    fun onSuccess(file: File)
    fun onFailure(exception: Exception)
    fun onProgress(progress: Int)
    fun onStart()
  }
}
