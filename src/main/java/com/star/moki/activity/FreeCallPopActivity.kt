/*
 * Runs a pop-up that chooses its content in a coroutine and closes itself through finishForResult.
 * The coroutine on lifecycleScope first checks ResultCheck.waitForClose, then waitForRealCall. If
 * waitForRealCall is true, groupFreeCall is shown. Otherwise lottieRealCall plays and the pop-up
 * finishes when the animation ends. Errors in the coroutine also finish it, as do taps on the
 * close button and on either animation view.
 */
package com.star.moki.activity

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import util.ClickDebounce
import com.star.moki.databinding.ActivityPopFreeCallBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.setGone
import io.common.ext.launchWithCallbacks
import io.common.ext.setVisible
import res.LayoutIds
import status.ResultCheck

class FreeCallPopActivity : BaseBindingAdaptActivity<ActivityPopFreeCallBinding>(LayoutIds.activity_pop_free_call) {
    override fun init(savedInstanceState: Bundle?) {
        // The onError block finishes the pop-up, so a failing check still closes it.
        lifecycleScope.launchWithCallbacks(block = {
            if (ResultCheck.waitForClose()) {
                finishForResult()
                return@launchWithCallbacks
            }
            if (ResultCheck.waitForRealCall()) {
                mBinding().groupFreeCall.setVisible()
                mBinding().lottieRealCall.setGone()
            } else {
                mBinding().groupFreeCall.setGone()
                mBinding().lottieRealCall.setVisible()
                // Start, cancel and repeat events are ignored, so only the end of the animation
                // finishes the pop-up.
                mBinding().lottieRealCall.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) = finishForResult()

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
        }, onError = {
            finishForResult()
        })

        // Each button closes the pop-up; clicks are throttled to one per second
        val ivClose = mBinding().ivClose
        // Each listener is set in its own try block, so a failure on one view is printed and the
        // other views still get their listeners.
        try {
            ClickDebounce.setOnClickListener(ivClose, 1000L, View.OnClickListener { finishForResult() })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val lottieFreeCall = mBinding().lottieFreeCall
        try {
            ClickDebounce.setOnClickListener(lottieFreeCall, 1000L, View.OnClickListener { finishForResult() })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val lottieRealCall = mBinding().lottieRealCall
        try {
            ClickDebounce.setOnClickListener(lottieRealCall, 1000L, View.OnClickListener { finishForResult() })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
