/*
 * Gzips a byte array in memory. finish() writes the remaining data and the trailer before the
 * buffer is read. Any failure is printed and returns null.
 */
package analytics

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

object GzipCompressor {

    fun compress(byteArray: ByteArray): ByteArray? {
        try {
            val outputStream = ByteArrayOutputStream()
            val gzipStream = GZIPOutputStream(outputStream)
            gzipStream.write(byteArray)
            gzipStream.finish()
            gzipStream.close()
            val compressedBytes = outputStream.toByteArray()
            outputStream.close()
            return compressedBytes
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
