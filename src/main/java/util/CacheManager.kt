package util

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import kotlin.concurrent.thread

/**
 * The image caches (Glide's): memory and disk.
 */
object CacheManager {

    /** Empties the in-memory image cache; call on the main thread. */
    @JvmStatic
    fun clearMemory() {
        Glide.get(Utils.getApp()).clearMemory()
    }

    /** Empties the on-disk image cache, on a background thread (Glide does not allow the main thread). */
    @JvmStatic
    fun clearDisk() {
        thread(name = "clear-image-disk-cache") {
            Glide.get(Utils.getApp()).clearDiskCache()
        }
    }
}
