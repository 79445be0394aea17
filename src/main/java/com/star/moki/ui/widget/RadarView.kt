/*
 * Shows a radar sweep: a cover image turns once every 3 seconds, and photo items fade in as the
 * sweep passes their angle, around the current user's avatar. setData loads photos into items and
 * moves them from allItems into selectedItems. Each frame, the sweep reads selectedItems and
 * shownItems, fading in new hits and fading out the oldest shown items. The sweep stops when the
 * view is detached or set non-visible.
 */
package com.star.moki.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.star.moki.R

import io.common.ext.loadImage

import app.widget.RadarItem

import app.user.UserSession

import app.image2.thumbnail320

import kotlin.math.abs

class RadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private var animator: ValueAnimator? = null
    /**
     * Items without a photo; together with selectedItems they cover the six items built in init,
     * which setData relies on.
     */
    var allItems = mutableListOf<RadarItem>()

    var selectedItems = mutableListOf<RadarItem>()
    /**
     * Items revealed by the sweep, oldest first.
     */
    var shownItems = mutableListOf<RadarItem>()
    private val angleOffset = 270
    private val avatarView: ImageView
    private val rotatingView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_radar, this, true)
        avatarView = findViewById(R.id.center_iv)
        rotatingView = findViewById(R.id.cover)
        allItems.add(RadarItem(0, null, 1f, findViewById<RadarImageView>(R.id.iv1)))
        allItems.add(RadarItem(0, null, 0.7f, findViewById<RadarImageView>(R.id.iv2)))
        allItems.add(RadarItem(0, null, 0.8f, findViewById<RadarImageView>(R.id.iv3)))
        allItems.add(RadarItem(0, null, 1.1f, findViewById<RadarImageView>(R.id.iv4)))
        allItems.add(RadarItem(0, null, 1.0f, findViewById<RadarImageView>(R.id.iv5)))
        allItems.add(RadarItem(0, null, 0.9f, findViewById<RadarImageView>(R.id.iv6)))
        avatarView.loadImage(UserSession.currentUser?.avatar.thumbnail320())
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        // stopSweep nulls the field, so after a detach or hide this starts a new sweep from 0°
        // rather than resuming.
        if (null == animator) {
            startSweep()
        } else {
            animator?.resume()
        }
    }

    fun startSweep() {
        stopSweep()
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 3000
            // Skips an update that arrives while the previous one is still running
            var isUpdating = false
            addUpdateListener {
                if (isUpdating) return@addUpdateListener
                isUpdating = true
                val angle = it.animatedValue as Float
                rotatingView.rotation = angle
                // Example: at rotation 100° renderAngle is 370 and wraps to 10; exactly 360 stays
                // 360 because only values above 360 wrap.
                var renderAngle = angle + angleOffset
                if (renderAngle > 360) {
                    renderAngle %= 360f
                }
                val newItems = mutableListOf<RadarItem>()
                val toFadeOut = mutableListOf<RadarItem>()

                val maxSize = selectedItems.size - 3
                // Keeps at least 2 items shown: six selected items give a threshold of 3, and four
                // or fewer give 2.
                val fadeOutThreshold = if (maxSize < 2) 2 else maxSize
                selectedItems.forEach {
                    // At 360° per 3000 ms the ±2° window lasts about 33 ms of sweep. An item still
                    // fading out stays VISIBLE, so it is skipped until its fade-out has ended.
                    if (it.view.visibility != View.VISIBLE
                        && !shownItems.contains(it)
                        && abs(it.initialAngle - renderAngle) <= 2f
                    ) {
                        newItems += it
                        shownItems += it
                    }

                    // Checked inside the item loop, so each selected item can drop at most one
                    // shown item per frame.
                    if (shownItems.size > fadeOutThreshold) {
                        toFadeOut += shownItems.removeAt(0)
                    }
                }
                newItems.forEach {
                    it.view.fadeIn()
                }

                toFadeOut.forEach {
                    it.view.fadeOut()
                }
                isUpdating = false
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }
        animator?.start()
    }

    fun stopSweep() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSweep()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Checks this view's own visibility rather than changedView's, so only a change to this
        // view itself stops the sweep.
        if (getVisibility() != View.VISIBLE) {
            stopSweep()
        }
    }

    fun setData(list: List<String>) {
        // At most six photos, one per item; an empty list returns every item to allItems.
        val selectedPhotoList = list.take(6)
        val viewIdOrder = listOf(
            R.id.iv2,
            R.id.iv5,
            R.id.iv1,
            R.id.iv3,
            R.id.iv4,
            R.id.iv6
        )
        // Merging both lists gives an item for every id in viewIdOrder, which the !! below
        // requires.
        val mapIdToItem = mutableMapOf<Int, RadarItem>()
        allItems.forEach {
            mapIdToItem[it.view.id] = it
        }
        selectedItems.forEach {
            mapIdToItem[it.view.id] = it
        }

        val models = mutableListOf<RadarItem>()
        models += mapIdToItem.values


        val usedModels = mutableListOf<RadarItem>()
        // The photo at index i goes to the view at viewIdOrder[i]; with two photos only iv2 and
        // iv5 get images.
        selectedPhotoList.forEachIndexed { index, photo ->
            val model = mapIdToItem[viewIdOrder[index]]!!
            model.setImage(0, photo)
            usedModels += model
        }

        models.removeAll(usedModels)
        // Fading out and clearing the shown items lets the sweep reveal the new set from the
        // start.
        shownItems.forEach {
            it.view.fadeOut()
        }
        shownItems.clear()
        allItems = models
        selectedItems = usedModels
    }
}
