package app.dialog

import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Decoded gift animations by path, kept while the gift dialog is attached.
 */
object SvgaCache {
    private val entities = HashMap<String, SVGAVideoEntity>()

    fun clear() = entities.clear()
}
