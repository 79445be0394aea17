package com.star.moki.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.common.utils.BlurTransformation

/**
 * An image of the lists (album, matches, sources) loaded from a url: a grey placeholder while it
 * loads or when it fails, the picture cropped to fill, with rounded corners.
 */
class LoadingImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val cornerRadii = FloatArray(8)
    private val clipPath = Path()
    private val clipRect = RectF()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    /** The same radius, in pixels, on all four corners. */
    fun setCorner(radius: Int) {
        setCorners(radius, radius)
    }

    /** The radius of the two top corners and of the two bottom ones, in pixels. */
    fun setCorners(top: Int, bottom: Int) {
        cornerRadii.fill(top.toFloat(), 0, 4)
        cornerRadii.fill(bottom.toFloat(), 4, 8)
        updateClipPath(width, height)
        invalidate()
    }

    fun load(url: String?) {
        loadImage(url)
    }

    fun loadImage(url: String?) {
        loadImage(url, false, 0f, 0f)
    }

    /**
     * With [blur] the picture is blurred: [radius] is the blur radius and [sampling] the factor it
     * is scaled down by first (see BlurTransformation).
     */
    fun loadImage(url: String?, blur: Boolean, radius: Float, sampling: Float) {
        val placeholder = ColorDrawable(PLACEHOLDER_COLOR)
        var request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        if (blur) {
            val blurring = BlurTransformation(context, radius, sampling)
            request = request.apply(RequestOptions.bitmapTransform(blurring))
        }
        request.into(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    private fun updateClipPath(w: Int, h: Int) {
        clipRect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.rewind()
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
    }

    companion object {
        private val PLACEHOLDER_COLOR = Color.parseColor("#F0F0F0")
    }
}
