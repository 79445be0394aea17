/*
 * Drives a video player controller overlay: a cover image and a progress bar react to play-state
 * changes, and a tap on the root layout either replays or toggles play. The complete flag links
 * the two paths, since onPlayStateChanged sets it and the tap handler reads it.
 */
package com.star.moki.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutIds
import app.resources.ResourceIds
import xyz.doikki.videoplayer.controller.GestureVideoController

class DKVideoController(context: Context) : GestureVideoController(context) {

    private val coverView = findViewById<ImageView>(ResourceIds.coverImage)
    private val loadingBar = findViewById<ProgressBar>(ResourceIds.progressBar)

    init {
        this.findViewById<ConstraintLayout>(ResourceIds.controllerRoot).setOnClickListener { view ->
            if(complete) this.mControlWrapper.replay(true) else this.mControlWrapper.togglePlay()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // State 5 sets complete and shows the cover; 3 clears it, starts progress updates and
        // hides the cover; 4 clears it but shows the cover; any other state leaves the flag and
        // cover as they were.
        when(playState){
            5 -> {
                complete = true
                coverView.visibility = View.VISIBLE
            }
            3 -> {
                complete = false
                startProgress()
                coverView.visibility = View.GONE
            }
            4 -> {
                complete = false
                coverView.visibility = View.VISIBLE
            }
        }

    }

    override fun setProgress(duration: Int, position: Int) {
        loadingBar.max = duration
        loadingBar.progress = position
    }

    var complete = false

    override fun getLayoutId(): Int {
        return LayoutIds.videoController
    }

}
