/*
 * Lets the user photograph themselves for authentication, upload the photo and submit the result,
 * then closes the screen. init wires debounced back and next handlers on the title bar and button.
 * Next opens the camera, reads the returned photo from the result bundle, and starts a coroutine
 * that uploads the image, submits the returned URL, shows a toast and finishes.
 */
package com.star.moki.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.databinding.ActivityAuthenticationBinding
import api.AuthSubmitter
import app.chat.tasks.ImageRepository
import util.ClickDebounce
import io.common.ext.ViewUtils
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.CoroutineUtils
import app.media.AvatarInfo as Photo
import res.LayoutIds
import res.StringIds

class AuthenticationActivity : BaseBindingAdaptActivity<ActivityAuthenticationBinding>(LayoutIds.activityAuthentication) {
    override fun init(savedInstanceState: Bundle?) {
        mBinding().clTitle.tvTitle.text = resources.getString(StringIds.authenticationTitle)
        ViewUtils.setupTitleBar(mBinding().clTitle.clView)
        val ivLeft = mBinding().clTitle.ivLeft
        // Clicks are ignored for 1000 ms after the previous one
        try {
            ClickDebounce.setOnClickListener(ivLeft, 1000L, View.OnClickListener { view ->
                onBackClick(view as ImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val btnNext = mBinding().btnNext
        try {
            ClickDebounce.setOnClickListener(btnNext, 1000L, View.OnClickListener { view ->
                onNextClick(view as TextView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onBackClick(iv: ImageView) {
        this.finish()
    }

    private fun onNextClick(tv: TextView) {
        // The camera result is observed with this activity as lifecycle owner, so the callback is
        // tied to the activity's lifecycle.
        CameraActivity.launchForResult(this)
            .observe(this, Observer { bundle ->
                onPhotoResult(bundle as Bundle)
            })
    }

    private fun onPhotoResult(bundle: Bundle) {
        // A bundle without a "photo" entry does nothing, leaving the user on this screen to try
        // again.
        bundle.getParcelable<Photo>("photo")?.let {
            authenticatePhoto(it)
        }
    }

    fun authenticatePhoto(photo: Photo) {
        // The task runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // upload and submission finish.
        CoroutineUtils.launchWithFlag(lifecycleScope, false) {
            val authUrl = ImageRepository.processImage(photo.path, photo.width, photo.height)
            Log.e("----------->", "authentication url == ${authUrl}")
            // Submission waits for the upload to return a URL, and the toast and finish only
            // follow a completed submit.
            AuthSubmitter.submit(authUrl)
            ToastUtils.showShort(resources.getString(StringIds.authenticationSubmitted))
            this@AuthenticationActivity.finish()
        }
    }
}
