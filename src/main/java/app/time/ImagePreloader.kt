package app.time

import com.bumptech.glide.Glide
import com.star.moki.base.AppHolder

/**
 * Loads images into Glide's caches ahead of showing them, so they appear at once later.
 */
object ImagePreloader {

    fun preload(urls: List<String>) {
        val context = AppHolder.getApplication()
        urls.filter { it.isNotEmpty() }.forEach { Glide.with(context).load(it).preload() }
    }
}
