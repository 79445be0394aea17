package com.star.moki.ui.widget.like

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The follow (like) button: an icon that shows the liked state and pops when it is liked.
 */
class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context).apply {
        setImageResource(android.R.drawable.btn_star_big_off)
    }

    var isLiked: Boolean = false
        set(value) {
            field = value
            icon.setImageResource(
                if (value) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }

    init {
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Marks the button liked and plays the pop.
     */
    fun like() {
        isLiked = true
        playAnimation()
    }

    /**
     * The icon shrinks, then springs back past its size and settles (about 400 ms).
     */
    fun playAnimation() {
        icon.animate().cancel()
        icon.scaleX = 0.2f
        icon.scaleY = 0.2f
        icon.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator(4f))
            .start()
    }
}
