/*
 * Plays a Lottie coin animation with a coin sound each time CoinTicker emits a tick. One
 * SoundPool, sound id and stream id live in the companion, so every instance shares them. The
 * sound loads only on the first construction. The animator listener plays the sound on start
 * unless the call screen is open, stops it on cancel, and hides the view on end or cancel. Tick
 * collection runs in the app scope, and each tick restarts the animation from the first frame.
 */
package com.star.moki.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.media.SoundPool
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import call.CallManager
import coin.CoinTicker
import com.airbnb.lottie.LottieAnimationView
import io.common.ext.CoroutineUtils
import kotlinx.coroutines.launch

class CoinsArrivedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        /**
         * One stream only, so a new coin sound takes the place of any that is still playing.
         */
        private val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(1).build()
        private var soundId: Int? = null
        private var streamId: Int = 0

        fun loadSound(context: Context) {
            // The null check means the asset is loaded once, however many layouts are built.
            if (soundId == null)
                soundId =
                    soundPool.load(context.assets.openFd("coin_sound.wav"), 0)
        }

        fun playCoin() {
            soundId?.let {
                // The stream id is kept so that stopCoin can stop this playback.
                streamId = soundPool.play(it, 1f, 1f, 0, 0, 1f)
            }
        }

        fun stopCoin() {
            soundId?.let {
                soundPool.stop(streamId)
            }
        }

    }

    private val animationView: LottieAnimationView = LottieAnimationView(context)

    init {
        loadSound(context)
        // The height keeps a 1600:1125 ratio to the screen width, e.g. a width of 1080 px gives
        // 1600 × 0.96 = 1536 px.
        addView(
            animationView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                (1600f * (context.resources.displayMetrics.widthPixels / 1125f)).toInt()
            ).apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }
        )
        animationView.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            repeatCount = 0
            imageAssetsFolder = "coin_anim"
            setAnimation("coin_anim.json")
            // The view starts hidden and shows only once a tick starts the animation.
            alpha = 0f
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                    stopCoin()
                    alpha = 0f
                }

                override fun onAnimationStart(animation: Animator) {
                    if (!CallManager.isCallPhoneActivityOpen())
                        playCoin()
                }
            })
        }


        // 监听金币动效
        CoroutineUtils.appScope.launch {
            CoinTicker.ticks().collect {
                // Cancelling first means a tick during playback restarts it. The cancel callback
                // stops the sound and sets alpha to 0, and the alpha assignment below shows the
                // view again.
                animationView.cancelAnimation()
                animationView.progress = 0f
                animationView.playAnimation()
                animationView.alpha = 1f
            }
        }
    }


}
