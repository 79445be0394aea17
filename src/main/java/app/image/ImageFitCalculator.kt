/*
 * Computes how an image of a given size is scaled and placed inside a screen area for each
 * ImageView.ScaleType. computeTransform calls reset first, so each branch writes only the values
 * it changes and the rest stay at scale 1 and offset 0. offsetX and offsetY are where the scaled
 * image's left and top edges land, and verticalFit is true when the width ratio supplied the
 * scale.
 */
package app.image

import android.widget.ImageView
import kotlin.math.max

class ImageFitCalculator {
    var offsetX = 0f
        private set
    var offsetY = 0f
        private set
    var scaleX = 1f
        private set
    var scaleY = 1f
        private set
    var scale = 1f
        private set
    var verticalFit: Boolean = false
        private set

    fun computeTransform(
        screenWidth: Float,
        screenHeight: Float,
        imgWidth: Float,
        imgHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // A zero size returns before reset, so the previous result is kept rather than cleared;
        // the check also keeps the divisions below off zero.
        if (screenWidth == 0f || screenHeight == 0f || imgWidth == 0f || imgHeight == 0f) {
            return
        }

        reset()

        val bitmapCenterX = (screenWidth - imgWidth) / 2
        val bitmapCenterY = (screenHeight - imgHeight) / 2
        val bitmapRatio = imgWidth / imgHeight
        val screenRatio = screenWidth / screenHeight

        val heightScale: Float = screenHeight / imgHeight

        val widthScale: Float = screenWidth / imgWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                // Crop must cover both axes, so a relatively wider image is scaled by height and
                // overflows sideways. E.g. screen 1000x2000 (ratio 0.5), image 1000x1000 (ratio
                // 1): scale 2, offsetX = (1000 - 2000) / 2 = -500.
                if (bitmapRatio > screenRatio) {
                    // 用高缩放
                    scale = heightScale
                    verticalFit = false

                    scaleX = scale
                    scaleY = scale

                    offsetX = (screenWidth - scale * imgWidth) / 2
                } else {
                    // 图片的高比屏幕宽要高，用宽缩放
                    scale = widthScale
                    verticalFit = true

                    scaleX = scale
                    scaleY = scale

                    offsetY = (screenHeight - scale * imgHeight) / 2
                }
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                // An image smaller than the screen on both axes stays at scale 1 and is centred;
                // otherwise it is shrunk exactly as FIT_CENTER does.
                if (imgWidth < screenWidth && imgHeight < screenHeight) {
                    offsetX = bitmapCenterX
                    offsetY = bitmapCenterY
                } else {
                    if (bitmapRatio > screenRatio) {
                        // 图片的宽比屏幕宽要宽，用宽缩放
                        scale = widthScale
                        verticalFit = true
                        scaleX = scale
                        scaleY = scale

                        offsetY = (screenHeight - scale * imgHeight) / 2
                    } else {
                        // 用高缩放
                        scale = heightScale
                        verticalFit = false
                        scaleX = heightScale
                        scaleY = heightScale

                        offsetX = (screenWidth - scale * imgWidth) / 2
                    }
                }
            }

            ImageView.ScaleType.FIT_CENTER -> {
                // The tighter axis sets the scale so the whole image shows. E.g. screen 1000x2000,
                // image 2000x1000 (ratio 2 > 0.5): scale 0.5, scaled height 500, offsetY = (2000 -
                // 500) / 2 = 750.
                if (bitmapRatio > screenRatio) {
                    // 图片的宽比屏幕宽要宽，用宽缩放
                    scale = widthScale
                    verticalFit = true
                    scaleX = scale
                    scaleY = scale

                    offsetY = (screenHeight - scale * imgHeight) / 2
                } else {
                    // 用高缩放
                    scale = heightScale
                    verticalFit = false
                    scaleX = heightScale
                    scaleY = heightScale

                    offsetX = (screenWidth - scale * imgWidth) / 2
                }
            }

            ImageView.ScaleType.CENTER -> {
                // No scaling; the centre offsets are negative when the image is larger than the
                // screen.
                offsetX = bitmapCenterX
                offsetY = bitmapCenterY
            }

            // Same scale choice as FIT_CENTER, but offsets stay 0 from reset, pinning the image
            // top-left.
            ImageView.ScaleType.FIT_START -> {
                if (bitmapRatio > screenRatio) {
                    // 宽按比例缩放
                    scale = widthScale
                    verticalFit = true

                    scaleX = scale
                    scaleY = scale
                } else {
                    // 高按比例缩放
                    scale = heightScale
                    verticalFit = false

                    scaleX = scale
                    scaleY = scale
                }

                // 默认左上角
            }

            ImageView.ScaleType.FIT_END -> {
                if (bitmapRatio > screenRatio) {
                    // 按宽缩放
                    scale = widthScale
                    verticalFit = true

                    scaleX = scale
                    scaleY = scale

                    // The whole leftover height, not half, pushes the image to the bottom edge;
                    // the other branch pushes it right.
                    offsetY = screenHeight - scale * imgHeight
                } else {
                    // 按高缩放
                    scale = heightScale
                    verticalFit = false

                    scaleX = scale
                    scaleY = scale

                    offsetX = screenWidth - scale * imgWidth
                }
            }

            ImageView.ScaleType.FIT_XY -> {
                // Axes scale independently to stretch the image onto the screen; scale reports the
                // larger of the two.
                scale = max(widthScale, heightScale)
                verticalFit = widthScale > heightScale
                scaleX = widthScale
                scaleY = heightScale
            }

            else -> {
                // Any other scale type, such as MATRIX, gets width scaling and no offset.
                scale = widthScale
                verticalFit = true

                scaleX = scale
                scaleY = scale
            }
        }
    }

    fun reset() {
        verticalFit = false
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
    }
}
