package com.star.moki.ui.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * The overlay of a full-screen video in a swiped list: the cover image (thumb) until the video
 * plays, a spinner while it prepares or buffers, and a tap that pauses or resumes playback.
 */
class TikTokView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    /** The cover shown before the first frame; callers load the video's cover into it. */
    val thumb = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    private val loading = ProgressBar(context).apply { visibility = GONE }

    private var controlWrapper: ControlWrapper? = null

    init {
        addView(thumb, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            BaseVideoView.STATE_IDLE -> {
                thumb.visibility = VISIBLE
                loading.visibility = GONE
            }
            BaseVideoView.STATE_PREPARING, BaseVideoView.STATE_BUFFERING -> loading.visibility = VISIBLE
            BaseVideoView.STATE_PLAYING, BaseVideoView.STATE_BUFFERED -> {
                thumb.visibility = GONE
                loading.visibility = GONE
            }
            BaseVideoView.STATE_ERROR, BaseVideoView.STATE_PLAYBACK_COMPLETED -> loading.visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
