/*
 * Decodes a bitmap from a file path for the BitmapDecoder contract.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal object FileDecoder : BitmapDecoder() {
    /**
     * Throws ClassCastException when data is not a String path.
     */
    override fun decode(data: Any, options: BitmapFactory.Options) =
        decodeFile(data as String, options)

    internal fun decodeFile(data: String, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data, ops)
    }
}
