/*
 * Wraps one lazily built ExoVideoView and its TikTokController behind a small playback API that
 * follows a host lifecycle. bindLifecycle must run first, because it registers the lifecycle
 * callbacks, attaches the controller and installs a state listener. startPlayback routes each URL
 * through the caching proxy. The isPaused flag is set by the lifecycle callbacks and by
 * startPlayback, and it lets the state listener stop playback that reaches the playing state while
 * the host is paused. Taps on the view toggle play and pause through a debounced listener.
 */
package io.library.video

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import util.ClickDebounce
import io.common.ext.logError
import io.library.video.controller.TikTokController
import io.library.video.videoview.ExoVideoView
import media.VideoInfo
import videocache.ProxyCacheHelper
import xyz.doikki.videoplayer.render.TextureRenderViewFactory
import xyz.doikki.videoplayer.player.BaseVideoView

class PlayerManager(private val context: Context) : LifecycleObserver {

    /**
     * Built on first access, so the view, its click listener and its renderer factory only come
     * into being when bindLifecycle, startPlayback or player first touches it.
     */
    private val videoView by lazy { createVideoView() }

    private val controller by lazy { createController() }

    /**
     * Starts true so nothing counts as playing before startPlayback or a resume; the tap toggle in
     * createVideoView does not change it.
     */
    var isPaused = true
        private set

    val player: ExoVideoView
        get() = videoView

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
        videoView.setLooping(true)
        videoView.setVideoController(controller)
        videoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(state: Int) {
                // Keep the video paused while the host is paused
                if (state == BaseVideoView.STATE_PLAYING && isPaused) {
                    videoView.pause()
                }
                logError("PlayerManager onPlayStateChanged =$state")
            }

            override fun onPlayerStateChanged(state: Int) {
                logError("PlayerManager playerState =$state")
            }
        })
    }

    fun startPlayback(url: String?, videoInfo: VideoInfo? = null, looping: Boolean = true, volume: Float = 1.0f) {
        // Releasing first drops any previous source before the new URL, looping and volume are
        // applied.
        videoView.release()
        // The URL is swapped for a local proxy address from the cache helper, obtained through the
        // application context.
        val proxyUrl = ProxyCacheHelper.getProxy(context.applicationContext).getProxyUrl(url)
        videoView.setLooping(looping)
        videoView.setVolume(volume, volume)
        videoView.setUrl(proxyUrl)
        if (videoInfo != null) {
            controller.setVideoInfo(videoInfo, true)
        }
        videoView.start()
        isPaused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        isPaused = true
        logError("PlayerManager pause")
        videoView.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlay() {
        isPaused = false
        logError("PlayerManager resumePlay")
        videoView.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        // Shuts down the proxy obtained through the application context, which is the same lookup
        // startPlayback uses.
        ProxyCacheHelper.getProxy(context.applicationContext).shutdown()
        videoView.release()
        isPaused = true
    }

    private fun createVideoView(): ExoVideoView {
        val videoView = ExoVideoView(context)
        // -1 is MATCH_PARENT for both width and height, so the view fills its parent and is
        // centered.
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        layoutParams.gravity = Gravity.CENTER

        val toggleAction: (ExoVideoView) -> Unit = { view ->
            if (view.isPlaying()) view.pause() else view.resume()
        }

        // If the debounce setup throws, the stack trace is printed and the view is left without a
        // tap handler.
        try {
            val listener = PlayerClickListener(toggleAction)
            ClickDebounce.setOnClickListener(videoView, 500L, listener)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        videoView.layoutParams = layoutParams
        videoView.setCacheEnabled(true)
        videoView.setRenderViewFactory(TextureRenderViewFactory.create())
        return videoView
    }

    private fun createController(): TikTokController = TikTokController(context)

    /**
     * Casts the clicked view to ExoVideoView; it is only attached to the view built in
     * createVideoView, so the cast holds there.
     */
    class PlayerClickListener(val clickAction: (ExoVideoView) -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickAction.invoke(v as ExoVideoView)
        }
    }
}
