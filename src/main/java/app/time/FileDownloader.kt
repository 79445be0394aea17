/*
 * Streams the task's response body into a file named filename under filepath, on the IO
 * dispatcher. The suspending call returns only after the copy has finished or failed. Progress
 * goes to the task callback in whole percent, and only when it rises. On success the callback gets
 * the written file; any exception goes to onFailure.
 */
package app.time

import io.common.ext.logError
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.DownloadDTO

/** Downloads a remote file to local storage and reports progress via callback. */
object FileDownloader {

    /** Downloads the file described by [task] on an IO dispatcher. */
    suspend fun download(task: DownloadDTO) {
        coroutineScope {
            async(Dispatchers.IO) {
                try {
                    val dir = File(task.filepath)
                    // Creates the directory if it is missing and deletes any file with the same
                    // name, so writing starts from an empty file.
                    if (!dir.exists()) dir.mkdirs()
                    val temp = File(dir.canonicalPath, task.filename)
                    if (temp.exists()) temp.delete()

                    try {
                        val buffer = ByteArray(1024)
                        val fileLen = task.body.contentLength()
                        task.body.byteStream().use { reader ->
                            FileOutputStream(temp).use { writer ->
                                var downloadedLength = 0L
                                var lastProgress = 0
                                while (true) {
                                    val readCount = reader.read(buffer)
                                    if (readCount == -1) {
                                        break
                                    }
                                    writer.write(buffer, 0, readCount)
                                    downloadedLength += readCount
                                    // Percent is measured against contentLength. For example, 512
                                    // of 2048 bytes gives 25.
                                    val progress = (downloadedLength * 100 / fileLen).toInt()
                                    // Several reads that stay within the same percent produce only
                                    // one callback.
                                    if (progress > lastProgress) {
                                        task.callback.onProgress(progress)
                                        lastProgress = progress
                                    }
                                }
                                writer.flush()
                            }
                        }
                        task.callback.onSuccess(temp)
                        logError("DownloadFileUtil.download filepath: ${temp.path}")
                    } catch (e: Exception) {
                        // A failure during the copy deletes the partly written file before
                        // reporting, so no truncated file is left behind.
                        if (temp.exists()) {
                            temp.delete()
                        }
                        task.callback.onFailure(e)
                    }
                } catch (e: Exception) {
                    // Catches errors raised before the copy starts, such as from resolving the
                    // canonical path.
                    task.callback.onFailure(e)
                }
            }
        }.await()
    }
}
