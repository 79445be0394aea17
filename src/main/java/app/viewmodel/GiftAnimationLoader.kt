/*
 * Plays SVGA gift animations one at a time from a queue of paths. enqueue starts a load only when
 * none is in progress, and loadPath marks the loader busy. It then decodes either a cached file
 * under the gift cache folder or the remote URL. A decoded entity is posted to videoLiveData,
 * while a failure posts -1 to codeLiveData and moves on through advance. After a successful decode
 * busy stays set, so the caller must call advance when playback ends to start the next path.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.image2.resolveImageUrl
import com.opensource.svgaplayer.SVGAParser
import com.star.moki.base.AppHolder
import com.opensource.svgaplayer.SVGAVideoEntity
import io.common.base.BaseViewModel
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.LinkedList

class GiftAnimationLoader : BaseViewModel() {
    val codeLiveData = MutableLiveData<Int>()
    val videoLiveData = MutableLiveData<SVGAVideoEntity>()
    /**
     * Holds paths waiting while busy is true, in arrival order; each path is resolved into a URL
     * only when it is dequeued.
     */
    private val pendingPaths = LinkedList<String>()
    private var busy = false

    fun enqueue(path: String) {
        pendingPaths.add(path)
        if (!busy) {
            val firstOrNull = pendingPaths.removeFirstOrNull()
            if (firstOrNull.isNullOrEmpty()) {
                codeLiveData.postValue(-1)
            } else {
                loadPath(resolveImageUrl(firstOrNull))
            }
        }
    }

    // Plays the cached copy under cacheDir/gift when present, otherwise loads from the URL.
    fun loadPath(path: String) {
        busy = true
        val parser = SVGAParser(AppHolder.getApplication())
        try {
            // The cache file name is the text after the last slash. For example, a/b/c.svga gives
            // c.svga, which is looked up as cacheDir/gift/c.svga.
            val slash = path.lastIndexOf("/")
            val fileId = path.substring(slash + 1)
            val giftFolder = File("${AppHolder.getApplication().cacheDir}/gift", fileId)
            if (giftFolder.exists()) {
                loadFromFile(giftFolder, parser, fileId)
            } else {
                loadFromUrl(path, parser)
            }
        } catch (e: Exception) {
            // Any exception while locating or opening the cached copy falls back to downloading
            // from the path.
            loadFromUrl(path, parser)
        }
    }

    fun loadFromFile(file: File, parser: SVGAParser, fileId: String) {
        parser.decodeFromInputStream(FileInputStream(file), "gift/$fileId", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                videoLiveData.postValue(videoItem)
            }

            override fun onError() {
                codeLiveData.postValue(-1)
                advance()
            }
        }, true)
    }

    fun loadFromUrl(path: String, parser: SVGAParser) {
        parser.decodeFromURL(URL(path), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                videoLiveData.postValue(videoItem)
            }

            override fun onError() {
                codeLiveData.postValue(-1)
                advance()
            }
        })
    }

    fun clearPending() = pendingPaths.clear()

    // Returns true when nothing is left in the queue.
    fun advance(): Boolean {
        // busy is cleared first so that loadPath can set it again for the next entry.
        busy = false
        val firstOrNull = pendingPaths.removeFirstOrNull()
        if (firstOrNull.isNullOrEmpty()) return true
        loadPath(resolveImageUrl(firstOrNull))
        return false
    }
}
