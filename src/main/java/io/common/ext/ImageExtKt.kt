/*
 * Loads images into an ImageView with Glide and sets or clears its tint. Each load first looks for
 * the activity hosting the view, so the request follows that activity's lifecycle, and otherwise
 * uses the view's own context. A placeholder shows while the image loads. Defaults come from the
 * drawable named header_default, looked up on each call that leaves them out.
 */
@file:JvmName("ImageExtKt")

package io.common.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import util.ResourceHelper
import io.common.utils.BlurTransformation

fun ImageView.loadImage(
    url: Any?,
    def: Int = ResourceHelper.getDrawableIdByName("header_default"),
    error: Int = def,
) {
    // Glide scopes the request to the activity when one is found, and it rejects loads for an
    // activity that is already destroyed.
    val activity = this.context.findActivity()
    Glide
        .with(activity ?: this.context)
        .load(url)
        .placeholder(def)
        .error(error)
        .into(this)
}

fun ImageView.loadImageWithDrawables(
    url: Any?,
    def: Drawable? = ResourceHelper.getDrawable(
        ResourceHelper.getDrawableIdByName("header_default")
    ),
    error: Drawable? = def,
) {
    DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    val activity = this.context.findActivity()
    Glide
        .with(activity ?: this.context)
        .load(url)
        .placeholder(def)
        .error(error)
        .into(this)
}

fun ImageView.loadRoundedImage(
    url: Any,
    defaultImg: Drawable? = ResourceHelper.getDrawable(
        ResourceHelper.getDrawableIdByName("header_default")
    ),
    radius: Float = 15f,
    sampling: Float = 5f,
) {
    val activity = this.context.findActivity()
    val builder = Glide
        .with(activity ?: this.context)
        .load(url)
    // Applies BlurTransformation with the given radius and sampling. Unlike the other loaders, no
    // error drawable is set.
    builder.placeholder(defaultImg)
        .apply(
            RequestOptions.bitmapTransform(
                BlurTransformation(
                    this.context,
                    radius,
                    sampling
                )
            )
        ).into(this)
}

fun ImageView.clearImageTint() {
    ImageViewCompat.setImageTintList(this, null)
}

/**
 * One color tints the image in every state. clearImageTint removes the tint by passing null.
 */
fun ImageView.setImageTint(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
