/*
 * A layout that shows an hour, minute and second countdown. Its remaining time is kept in the
 * shared PlaybackHolder.INSTANCE, so a new instance resumes from the saved value instead of
 * restarting. startCountdown shows the view and starts a repeating job on the main dispatcher that
 * writes the remaining seconds to that state and formats them. When the job completes, the time
 * row is hidden. stopCountdown and detaching from the window end the shared job.
 */
package com.star.moki.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image2.gone
import app.image2.visible
import app.message.PlaybackHolder
import app.resources.LayoutIds
import app.resources.ResourceIds
import io.common.ext.appScope
import io.common.ext.launchRepeating
import kotlinx.coroutines.Dispatchers

class HomeFirstRechargeView : ConstraintLayout {
    private val hourText: TextView
    private val minuteText: TextView
    private val secondText: TextView
    private val contentView: View


    /**
     * 总时间
     */
    private var countdownSeconds = 60 * 60


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(LayoutIds.view_home_first_recharge, this, true)
        hourText = findViewById(ResourceIds.hour)
        minuteText = findViewById(ResourceIds.minute)
        secondText = findViewById(ResourceIds.second)
        contentView = findViewById(ResourceIds.timeLL)
    }

    fun stopCountdown() {

        // Acts only while the view is visible: it hides the view, cancels the job and clears it
        // from the holder.
        if (visibility == View.VISIBLE) {
            gone()
            PlaybackHolder.INSTANCE.player?.cancel()
            PlaybackHolder.INSTANCE.player = null
        }
    }

    fun startCountdown() {
        // Being visible already means a countdown is showing, so no second job is started.
        if (visibility == View.VISIBLE) return
        visible()
        contentView.visible()
        if (PlaybackHolder.INSTANCE.state > 0) {
            countdownSeconds = PlaybackHolder.INSTANCE.state
        }
        // The holder is released before a new job is stored in its player.
        PlaybackHolder.INSTANCE.release()
        // The block subtracts the value it receives from countdownSeconds and splits the result.
        // For example, 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and second 3725 - 120 -
        // 3600 = 5, shown as 01, 02 and 05.
        PlaybackHolder.INSTANCE.player = appScope.launchRepeating(
            1000L,
            countdownSeconds,
            context = Dispatchers.Main,
            block = {
                val currentSecond = countdownSeconds - it
                PlaybackHolder.INSTANCE.state = currentSecond
                val hour = currentSecond / 3600
                val minute = (currentSecond - 3600 * hour) / 60
                hourText.text = hour.toString().padStart(2, '0')
                minuteText.text = minute.toString().padStart(2, '0')
                secondText.text = (currentSecond - 60 * minute - 3600 * hour).toString().padStart(2, '0')
            },
            onComplete = {
                contentView.gone()
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This calls release on the shared holder when the view leaves the window.
        PlaybackHolder.INSTANCE.release()
    }
}
