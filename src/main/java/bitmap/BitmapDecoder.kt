package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes one kind of image source (bytes, a file path, ...) with the given options; null when
 * the source cannot be decoded (or only bounds were asked for).
 */
internal abstract class BitmapDecoder {
    abstract fun decode(data: Any, options: BitmapFactory.Options): Bitmap?
}
