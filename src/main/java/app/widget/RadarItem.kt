/*
 * Keeps the image source and display state of one radar view. The constructor needs the view's
 * layoutParams to be ConstraintLayout.LayoutParams, since the cast throws otherwise, and saves
 * their circleAngle as initialAngle. setImage stores the new source, calls setInvisible on the
 * view, then loads the URL through thumbnail200 if present, else the resource id.
 */
package app.widget

import androidx.constraintlayout.widget.ConstraintLayout

import com.star.moki.ui.widget.RadarImageView

import io.common.ext.loadImage
import io.common.ext.setInvisible

import app.image2.thumbnail200

class RadarItem(@JvmField var imageResId: Int, @JvmField var imageUrl: String?, @JvmField var distance: Float, val view: RadarImageView) {
    val initialAngle: Float
    val minScale: Float = 0.8f
    val maxScale: Float = 1.4f
    var displayMode: Int = 1

    init {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        initialAngle = params.circleAngle
    }

    fun setImage(imageId: Int, imageUrl: String?) {
        this.imageResId = imageId
        this.imageUrl = imageUrl

        // 图片加载时，先不显示
        view.setInvisible()

        // With neither a URL nor a nonzero resource id, the method stops after setInvisible.
        if (imageUrl.isNullOrEmpty() && imageId == 0) {
            return
        }

        if (!imageUrl.isNullOrEmpty()) {
            view.loadImage(thumbnail200(imageUrl))
        } else {
            view.setImageResource(imageId)
        }
    }
}
