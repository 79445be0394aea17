package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import ci.a
import ci.b
import app.resources.LayoutIds
import app.resources.ResourceIds

class VideoViewUserInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), b {
    private val thumbnailView: ImageView
    private val layoutId get() = LayoutIds.videoViewUserInfo
    private lateinit var controlWrapper: a


    init {
        // The layout must be inflated into this view before thumbnailView can be found.
        inflate(context, layoutId, this)
        thumbnailView = findViewById(ResourceIds.thumbnail)
    }


    override fun getView(): View {
        return this
    }


    /**
     * State, visibility, lock and progress callbacks are ignored, and this view only keeps the
     * wrapper.
     */
    override fun a(playState: Int) {
    }

    override fun b(state: Int) {
    }


    override fun c(isVisible: Boolean, anim: Animation?) {
    }

    override fun f(isLocked: Boolean) {}

    override fun d(direction: Int, percent: Int) {

    }

    /**
     * Reading controlWrapper before this call throws, because it is lateinit.
     */
    override fun e(controlWrapper: a) {
        this.controlWrapper = controlWrapper
    }
}
