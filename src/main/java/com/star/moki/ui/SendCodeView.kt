/*
 * Text view for a send-code button: startCountdown runs a repeating job on the host activity's
 * lifecycleScope, writes a seconds label on each tick and makes the view clickable again when the
 * job completes.
 */
package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import io.common.ext.ActivityUtils
import io.common.ext.CoroutineUtils
import kotlinx.coroutines.Job

class SendCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Resolved on the first countdown, not at construction; the cast throws unless the context
     * leads to a FragmentActivity.
     */
    private val activity by lazy { ActivityUtils.findActivity(context) as FragmentActivity }
    private var countdownJob: Job? = null

    // 1: clickable, 2: not clickable, 3: not clickable and counting down
    private fun setCodeBtnState(state: Int) {
        // Values other than 1 to 3 do nothing; calling startCountdown directly leaves clickability
        // unchanged.
        when (state) {
            1 -> {
                setClickable(true)
            }

            2 -> {
                setClickable(false)
            }

            3 -> {
                setClickable(false)
                startCountdown()
            }
        }
    }

    //发送验证码计时
    fun startCountdown() {
        // Cancelling first leaves one job writing the text; onNext shows 60 minus its value, so 15
        // gives "45S".
        countdownJob?.cancel()
        countdownJob = CoroutineUtils.launchRepeating(activity.lifecycleScope, 1000L, repeatCount = 60,
            onNext = { remainTime ->
                setText("${60 - remainTime}S")
            },
            onComplete = {
                setCodeBtnState(1)
            })
    }
}
