/*
 * Decodes an in-memory byte array into a bitmap for the BitmapDecoder contract, using the whole
 * array.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal object ByteArrayDecoder : BitmapDecoder() {
    /**
     * Throws ClassCastException when data is not a ByteArray.
     */
    override fun decode (data: Any, options: BitmapFactory.Options) =
        decodeBytes(data as ByteArray, options)

    internal fun decodeBytes(data: ByteArray, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, ops)
    }
}
