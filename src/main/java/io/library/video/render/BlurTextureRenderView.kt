/*
 * Extends the player library's TextureRenderView so it can hold an optional ImageView, supplied
 * through setImageView.
 */
package io.library.video.render

import android.content.Context
import android.graphics.SurfaceTexture
import android.widget.ImageView
import xyz.doikki.videoplayer.render.TextureRenderView

class BlurTextureRenderView(val mContext: Context) : TextureRenderView(mContext) {
    private var imageView: ImageView? = null

    fun setImageView(imageView: ImageView) {
        this.imageView = imageView
    }
    /**
     * Frame updates behave exactly as in TextureRenderView, because this override only forwards to
     * super.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        super.onSurfaceTextureUpdated(surface)
    }
}
