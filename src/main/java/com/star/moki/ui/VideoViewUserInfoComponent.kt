/*
 * Player control component for the doikki video player: it inflates the user info layout into
 * itself, finds the thumbnail view, hands itself to the controller as its view and keeps the
 * ControlWrapper passed to attach. Every play, player, visibility, lock and progress callback is
 * empty, so player events leave this view unchanged.
 */
package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import app.resources.LayoutIds
import app.resources.ResourceIds

class VideoViewUserInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private val thumbnailView: ImageView
    private val layoutId get() = LayoutIds.videoViewUserInfo
    /**
     * Set only by attach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var controlWrapper: ControlWrapper


    init {
        inflate(context, layoutId, this)
        thumbnailView = findViewById(ResourceIds.thumbnail)
    }


    /**
     * Returns the frame itself, so the controller places this whole layout.
     */
    override fun getView(): View {
        return this
    }


    override fun onPlayStateChanged(playState: Int) {
    }

    override fun onPlayerStateChanged(state: Int) {
    }


    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun setProgress(direction: Int, percent: Int) {

    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }
}
