package unnamed

import ah.e0_2
import java.io.File

data class DownloadDTO (
    val filename: String,
    val filepath: String,
    val body: e0_2,
    val callback: DownloadCallback) {

  /**
   * Callbacks for one download: start, progress, then success with the file or failure.
   */
  interface DownloadCallback {
    fun onSuccess(file: File)
    fun onFailure(exception: Exception)
    fun onProgress(progress: Int)
    fun onStart()
  }
}
