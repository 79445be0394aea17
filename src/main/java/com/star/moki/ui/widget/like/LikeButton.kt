package com.star.moki.ui.widget.like

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.star.moki.databinding.LikeviewBinding

/**
 * A like (follow) button: its icon is selected while liked, and like() plays the burst (ring,
 * dots and a little bounce of the icon) as it turns liked.
 */
class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LikeviewBinding.inflate(LayoutInflater.from(context), this)
    private var animator: ValueAnimator? = null

    private var liked = false

    val isLiked: Boolean
        get() = liked

    /** Shows the liked (or not liked) state at once, without the burst. */
    fun setLiked(liked: Boolean) {
        animator?.cancel()
        this.liked = liked
        binding.icon.isSelected = liked
        binding.circle.progress = 0f
        binding.dots.progress = 0f
        binding.icon.scaleX = 1f
        binding.icon.scaleY = 1f
    }

    /** Turns liked with the burst; does nothing when already liked. */
    fun like() {
        if (isLiked) return
        setLiked(true)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val p = it.animatedValue as Float
                binding.circle.progress = p
                binding.dots.progress = p
                val scale = 1f + 0.3f * (if (p < 0.5f) p * 2f else (1f - p) * 2f)
                binding.icon.scaleX = scale
                binding.icon.scaleY = scale
            }
            start()
        }
    }

    /** Plays the burst (after a follow made elsewhere). */
    fun playAnimation() {
        liked = false
        like()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
