/*
 * A press-and-hold voice recorder panel, driven by touch events that the host passes to
 * onTouchRecordView. ACTION_DOWN schedules preTouchRunnable for 100 ms later, and that runnable
 * shows the panel and starts VoiceRecorder. ACTION_MOVE switches between a delete look and an idle
 * look, depending on whether the finger is over the delete view. ACTION_UP discards the recording
 * over that view and stops it anywhere else. When the recorder reports stop, the UI is restored,
 * and a recording with a positive duration is wrapped in a VoiceMessage for the send listener. The
 * touch handler and the delayed runnable share the isStarted and isCanceled flags.
 */
package com.star.moki.chat.panel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.AgeFormatter
import app.time.VoiceRecorder
import com.blankj.utilcode.util.VibrateUtils
import io.common.ext.ViewUtils
import io.common.ext.formatString
import io.common.ext.logInfo
import io.common.widget.roundview.RTextView
import io.rong.message.VoiceMessage
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds

class VoicePanel @JvmOverloads constructor(context: Context,attrs :AttributeSet? = null) : ConstraintLayout(context,attrs,0) {

    private val recordUtils by lazy {
        VoiceRecorder()
    }

    private var recordStatusChangeListener: ((Boolean) -> Unit)? = null

    private var sendAudioMessageListener: ((VoiceMessage) -> Unit)? = null

    /**
     * While this is empty, sendAudio drops finished recordings.
     */
    private var targetId = ""

    init {
        LayoutInflater.from(context).inflate(LayoutIds.voicePanel,this)
        recordUtils.setListener(object : VoiceRecorder.RecordListener{
            // A duration of 0 sends nothing, but the UI is still restored.
            override fun onStop(filePath: String, duration: Int) {
                restore()
                recordStatusChangeListener?.invoke(false)

                if (duration > 0) {
                    sendAudio(duration)
                }
            }

            override fun onUpdate(duration: Int, volume: Int) {
                logInfo("volume = ${volume}")
                // The duration is multiplied by 1000 before formatting, so it is treated as
                // seconds; 65 becomes 65000 ms.
                this@VoicePanel.time.text = StringIds.recordTime.formatString(
                    AgeFormatter.formatDuration(duration * 1000L, showHours = false)
                )
                onVolumeChange(volume)
            }
        })
    }

    /**
     * This field, isCanceled and the lazy views below are initialised after the init block runs.
     * The init block must therefore not touch them, and only the recorder callbacks, which run
     * later, use them.
     */
    private var isStarted: Boolean = false

    /**
     * Starts true so the delayed runnable does nothing until ACTION_DOWN clears it, and restore
     * sets it again.
     */
    private  var isCanceled: Boolean = true

    private val time by lazy {
        findViewById<RTextView>(ResourceIds.voiceTime)
    }

    private val talk by lazy {
        findViewById<RTextView>(ResourceIds.voiceTalk)
    }

    private val record by lazy {
        findViewById<ImageView>(ResourceIds.voiceRecord)
    }

    private val delete by lazy {
        findViewById<View>(ResourceIds.voiceDelete)
    }


    /**
     * Compares raw screen coordinates with the view's on-screen box built from its measured size,
     * with edges included. A view at (100, 200) that is 80 px square accepts x from 100 to 180 and
     * y from 200 to 280.
     */
    private fun isTouchPointInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0].toFloat()
        val viewY = location[1].toFloat()
        val right = view.measuredWidth + viewX
        val bottom = view.measuredHeight + viewY
        // point is inside view bounds
        return viewY <= y && y <= bottom && viewX <= x && x <= right
    }

    private fun onVolumeChange(progress: Int) {
    }

    /**
     * ACTION_UP and ACTION_CANCEL remove this callback, so a press shorter than 100 ms never
     * starts a recording.
     */
    private val preTouchRunnable = Runnable {
        if (isCanceled) {
            return@Runnable
        }
        record()

    }

    private fun record() {
        ViewUtils.setVisible(this)
        recordStatusChangeListener?.invoke(true)
        time.text = StringIds.recordTime.formatString("00:00")
        isStarted = true
        recordUtils.start()
    }

    /**
     * Setting the delete tag back to "idle" keeps ACTION_MOVE's tag comparisons in step with the
     * idle look restored here.
     */
    private fun restore() {
        ViewUtils.setGone(this)
        isStarted = false
        isCanceled = true
        time.text = StringIds.recordTime.formatString("00:00")
        delete.tag = "idle"
        record.setImageResource(WidgetIds.voiceRecordIdle)
        talk.helper.setNormalBackgroundColor(Color.parseColor("#FFBA26"))
        time.helper.setNormalBackgroundColor(Color.parseColor("#F5F7FA"))
        time.setTextColor(Color.parseColor("#4D4D4D"))
        talk.text = StringIds.voiceTalkIdle.formatString()
    }

    fun setOnSendAudioMessageListener(listener: (VoiceMessage) -> Unit) {
        this.sendAudioMessageListener = listener

    }

    fun setTargetId(targetId: String) {
        this.targetId = targetId
    }

    /**
     * Only called from onStop, after a positive duration. It uses the recorder's outputUri as the
     * audio source.
     */
    private fun sendAudio(duration: Int) {
        if (targetId.isEmpty()) {
            return
        }
        val message = VoiceMessage.obtain(recordUtils.outputUri, duration)
        sendAudioMessageListener?.invoke(message!!)
    }

    /**
     * Returns true for every action so the rest of the gesture keeps coming to this handler.
     */
    fun onTouchRecordView(event: MotionEvent) :Boolean{
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isCanceled = false
                // recording starts only if the press lasts past this delay
                postDelayed(preTouchRunnable,100L)
            }
            MotionEvent.ACTION_UP -> {
                //重置
                removeCallbacks(preTouchRunnable)
                recordStatusChangeListener?.invoke(false)
                if(isStarted){
                    // Releasing over the delete view discards the recording and returns early. Any
                    // other release stops the recording, which then reaches onStop and may be
                    // sent.
                    if(isTouchPointInView(delete,event.rawX,event.rawY)){
                        recordUtils.discard()
                        restore()
                        return true
                    }else{
                        recordUtils.stop()
                    }
                }

                // Also reached for a press released before the 100 ms delay, when isStarted is
                // still false.
                restore()
            }
            MotionEvent.ACTION_MOVE -> {
                // 判断要不要去删除
                if (isTouchPointInView(delete, event.rawX, event.rawY)) {
                    // The tag records the current look, so the colours change and the vibration
                    // fires only when the finger crosses the boundary, not on every move event.
                    if ("delete" != delete.tag) {
                        delete.tag = "delete"
                        record.setImageResource(WidgetIds.voiceRecordDelete)
                        VibrateUtils.vibrate(20L)
                        talk.helper.setNormalBackgroundColor(Color.parseColor("#FA3030"))
                        time.helper.setNormalBackgroundColor(Color.parseColor("#FF8D8D"))
                        time.setTextColor(Color.parseColor("#FFFFFF"))
                        talk.text = StringIds.voiceTalkDelete.formatString()
                    }
                } else {
                    if ("idle" != delete.tag) {
                        delete.tag = "idle"
                        record.setImageResource(WidgetIds.voiceRecordIdle)
                        talk.helper.setNormalBackgroundColor(Color.parseColor("#FFBA26"))
                        time.helper.setNormalBackgroundColor(Color.parseColor("#F5F7FA"))
                        time.setTextColor(Color.parseColor("#4D4D4D"))
                        talk.text = StringIds.voiceTalkIdle.formatString()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(preTouchRunnable)
                recordStatusChangeListener?.invoke(false)
                // A cancelled gesture never sends; a recording that had started is discarded.
                if (isStarted) {
                    recordUtils.discard()
                }
                restore()
            }
            else -> {
                return true
            }
        }
        return true
    }


}
