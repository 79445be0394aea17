package helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Image compression: a bitmap written to a file, or an image file scaled down and re-encoded as
 * JPEG (with(context).load(path)...get(path)).
 */
object ImageCompressor {

    /** Writes bitmap to filePath in format at quality (0-100), recycling it when asked; true on success. */
    @JvmStatic
    fun compress(bitmap: Bitmap, filePath: String, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean): Boolean =
        ImageUtils.save(bitmap, filePath, format, quality, recycle)

    @JvmStatic
    fun with(context: Context): Builder = Builder(context)

    /** Gives the name (not the path) of the compressed copy of the image at filePath. */
    fun interface RenameListener {
        fun rename(filePath: String): String
    }

    class Builder internal constructor(private val context: Context) {
        private var path: String? = null
        private var quality = 80
        private var targetDir: String? = null
        private var renameListener: RenameListener? = null

        fun load(path: String): Builder = apply { this.path = path }

        /** JPEG quality of the copy, 0-100. */
        fun setQuality(quality: Int): Builder = apply { this.quality = quality.coerceIn(0, 100) }

        /** Where the copy goes (the app's cache directory when unset or unusable). */
        fun setTargetDir(dir: String): Builder = apply { targetDir = dir }

        fun setRenameListener(listener: RenameListener): Builder = apply { renameListener = listener }

        /**
         * Decodes the image at path (the loaded one when null), the longer side scaled down by powers of
         * two to about 1280 px at most, and writes it as JPEG into the target directory. Returns the
         * new file, or null when the image cannot be read.
         */
        fun get(path: String? = null): File? {
            val source = path ?: this.path ?: return null
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(source, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return null
            val name = renameListener?.rename(source) ?: "${System.currentTimeMillis()}.jpg"
            val target = File(targetDir(), name)
            try {
                FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            } catch (e: IOException) {
                return null
            } finally {
                bitmap.recycle()
            }
            return target
        }

        private fun targetDir(): File {
            targetDir?.let { File(it) }?.takeIf { it.isAbsolute && (it.isDirectory || it.mkdirs()) }?.let { return it }
            return File(context.cacheDir, "compress").apply { mkdirs() }
        }
    }

    private const val MAX_SIDE = 1280
}
