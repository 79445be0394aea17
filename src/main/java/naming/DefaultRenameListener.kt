package naming

import helpers.ImageCompressor

/**
 * Names a compressed copy after the time it is made: "IMG_<epoch millis>.jpg".
 */
class DefaultRenameListener : ImageCompressor.RenameListener {
    override fun rename(filePath: String): String = "IMG_${System.currentTimeMillis()}.jpg"
}
