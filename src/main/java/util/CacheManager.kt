package util

import com.bumptech.glide.Glide
import com.star.moki.base.AppHolder

/**
 * Glide's image caches.
 */
object CacheManager {

    /** Empties the memory cache; call on the main thread. */
    fun clearMemory() {
        Glide.get(AppHolder.getApplication()).clearMemory()
    }

    /** Empties the disk cache on a background thread, as Glide requires. */
    fun clearDisk() {
        Thread { Glide.get(AppHolder.getApplication()).clearDiskCache() }.start()
    }
}
