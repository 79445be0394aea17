package app.video

import android.content.Context
import android.net.Uri
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Downloads call videos ahead of playback into the video cache (cacheDir/video-cache, one file
 * per URL named by the URL's MD5 and its extension), where the player's cache server finds them.
 * One task per URL; a URL already cached is not fetched again.
 */
class VideoPreloader private constructor(context: Context) {

    private val cacheRoot = File(context.applicationContext.cacheDir, "video-cache")
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val urgentExecutor = Executors.newSingleThreadExecutor()
    private val tasks = ConcurrentHashMap<String, Task>()

    private inner class Task(val url: String, val position: Int) : Runnable {
        @Volatile
        var call: Call? = null
        var future: Future<*>? = null

        override fun run() {
            try {
                download(this)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                tasks.remove(url, this)
            }
        }

        fun cancel() {
            future?.cancel(true)
            call?.cancel()
        }
    }

    /** Queues [url] behind the videos already queued. */
    fun preload(url: String?, position: Int) = preloadVideo(url, position, false)

    /**
     * Queues [url]; with [immediately] it is fetched at once, ahead of the queued videos.
     * [position] is the place of the video in its list.
     */
    fun preloadVideo(url: String?, position: Int, immediately: Boolean) {
        if (url.isNullOrEmpty() || !url.startsWith("http") || isCached(url)) return
        val task = Task(url, position)
        if (tasks.putIfAbsent(url, task) != null) return
        task.future = (if (immediately) urgentExecutor else executor).submit(task)
    }

    /** Stops fetching [url] (its partial download is dropped). */
    fun removeTask(url: String?) {
        if (url == null) return
        tasks.remove(url)?.cancel()
    }

    /** Stops every queued and running download. */
    fun release() {
        val all = tasks.values.toList()
        tasks.clear()
        all.forEach { it.cancel() }
    }

    private fun isCached(url: String): Boolean = cacheFile(url).let { it.isFile && it.length() > 0 }

    private fun download(task: Task) {
        val target = cacheFile(task.url)
        if (target.isFile && target.length() > 0) return
        cacheRoot.mkdirs()
        val part = File(cacheRoot, target.name + ".download")
        val call = client.newCall(Request.Builder().url(task.url).build())
        task.call = call
        try {
            call.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return
                part.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            // Only a complete file takes the cache name, so a cancelled fetch is never played.
            if (!Thread.currentThread().isInterrupted && tasks[task.url] === task) {
                part.renameTo(target)
            }
        } finally {
            part.delete()
        }
    }

    private fun cacheFile(url: String): File {
        val path = Uri.parse(url).lastPathSegment
        val dot = path?.lastIndexOf('.') ?: -1
        val extension = if (path != null && dot >= 0 && path.length - dot <= 5) path.substring(dot) else ""
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray(Charsets.UTF_8))
        return File(cacheRoot, String.format("%032x", BigInteger(1, digest)) + extension)
    }

    companion object {
        @Volatile
        private var instance: VideoPreloader? = null

        fun getInstance(context: Context): VideoPreloader =
            instance ?: synchronized(this) {
                instance ?: VideoPreloader(context).also { instance = it }
            }
    }
}
