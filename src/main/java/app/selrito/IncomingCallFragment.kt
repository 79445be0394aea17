/*
 * Runs the incoming video call screen. On init it logs the call pop, starts a looping pulse on the
 * call badge, vibrates, loads the caller cover and sets the price tip. The polling started in
 * initViewModel closes the screen through hangUpAndExit whenever its LiveData emits. Accepting
 * calls answerCall, and only a successful answer swaps the buttons for the connect area and then
 * watches the answer state. onDestroyView stops the pulse and, if the draggable container reports
 * it is finishing, releases call resources and starts the heartbeat.
 */
package app.selrito

import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.call2.MatchState
import app.message.VibrationHelper
import com.star.moki.R
import com.star.moki.databinding.FragmentVideoIncomingCallBinding
import io.common.ext.formatString
import io.common.ext.loadImageWithDrawables
import io.common.ext.logError
import io.common.ext.setGone
import io.common.ext.setVisible

/**
 * Incoming video call screen with accept and reject actions.
 */
class IncomingCallFragment : BaseCallFragment<FragmentVideoIncomingCallBinding>(), View.OnClickListener {

    companion object {
        fun create(): IncomingCallFragment {
            return IncomingCallFragment()
        }
    }

    /**
     * Kept so onDestroyView can stop the self-restarting pulse; it is null before init and after
     * the view is destroyed.
     */
    private var pulseAnimator: AnimatorSet? = null

    override fun getChildViews(): Array<out View> {
        return arrayOf(mBinding.accept, mBinding.rejected, mBinding.refuse)
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_incoming_call

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        callViewModel.callFrom?.let {
            AnalyticsTracker.trackAnchorCallPop(it, callViewModel.isTransferToOther(), callViewModel.callId)
        }
        //放大缩小动画
        val scaleX3 =
            ObjectAnimator.ofFloat(mBinding.haveCall, "scaleX", 0.5f, 1.0f).setDuration(1000)
        val scaleY3 =
            ObjectAnimator.ofFloat(mBinding.haveCall, "scaleY", 0.5f, 1.0f).setDuration(1000)
        val scaleX5 =
            ObjectAnimator.ofFloat(mBinding.haveCall, "scaleX", 1.0f, 0.5f).setDuration(1000)
        val scaleY5 =
            ObjectAnimator.ofFloat(mBinding.haveCall, "scaleY", 1.0f, 0.5f).setDuration(1000)
        val animatorSet = AnimatorSet()
        pulseAnimator = animatorSet
        // The badge grows from half to full size on both axes over 1000 ms, then both shrink
        // animators start after scaleX3, so one cycle lasts 2000 ms.
        animatorSet.play(scaleX3)
            .with(scaleY3)
            .before(scaleX5)
            .before(scaleY5)
        // Restart the set when it ends so the pulse loops
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            // Restarting from onAnimationEnd makes the pulse loop with no end, which is why
            // onDestroyView removes listeners before cancelling.
            override fun onAnimationEnd(animation: Animator) {
                animatorSet.start()
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {

            }
        });
        animatorSet.start()
        //让手机震动
        VibrationHelper.getInstance().vibrate()
        loadCover()
        bindWaitTip()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Waits callInfo.waitTime, or 30 when it is absent, and any emission of the returned
        // LiveData closes the screen via hangUpAndExit.
        callViewModel.startPolling(callViewModel.callInfo?.waitTime ?: 30).observe(this,::onCallEndObserved)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.id?.let {id ->
            when (id) {
                R.id.accept -> {
                    callViewModel.callFrom?.let { callFrom ->
                        AnalyticsTracker.trackAnchorCallPopAccept(callFrom, callViewModel.isTransferToOther(),callViewModel.callId)
                    }
                    callViewModel.answerCall(::onAccepted)
                }
                // Only records the refusal analytics in this method.
                R.id.rejected -> {
                    callViewModel.callFrom?.let { callFrom ->
                        AnalyticsTracker.trackAnchorCallPopRefuse(callFrom, callViewModel.isTransferToOther(),callViewModel.callId)
                    }
                }

                else -> return
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onUserJoined(uid: Int) {
        super.onUserJoined(uid)
        callViewModel.searchState = MatchState.Failed
    }

    fun loadCover() {
        mBinding.cover.loadImageWithDrawables(callViewModel.callInfo?.caller?.coverUrl)
    }


    private fun onAccepted(isSuccess: Boolean) {
        // A failed answer leaves the accept and reject buttons in place and starts no answer-state
        // observation.
        if (!isSuccess) {
            return
        }
        mBinding.accept.setGone()
        mBinding.rejected.setGone()
        mBinding.connectContainer.setVisible()

        // showConnecting ignores the emitted value, so any emission hides the connecting label and
        // shows refuse.
        callViewModel.getAnswerStateLive().observe(this,::showConnecting)
    }
    private fun showConnecting(data: Boolean?) {
        mBinding.connecting.setGone()
        mBinding.refuse.setVisible()
    }

    override fun onDestroyView() {
        // Listeners are removed first because cancelling an AnimatorSet also dispatches
        // onAnimationEnd, which would otherwise restart the pulse.
        pulseAnimator?.removeAllListeners()
        pulseAnimator?.cancel()
        pulseAnimator = null
        try {
            // Reads the container's private mIsFinishing flag by reflection. If the field is
            // missing or not a Boolean, the catch prints the trace and no cleanup runs.
            val field = mBinding.draggableContainer.javaClass.getDeclaredField("mIsFinishing")
            field.setAccessible(true)
            val b = field.get(mBinding.draggableContainer) as Boolean
            logError("onDestroyView =$b")
            // Call resources are released and the heartbeat started only when the container is
            // finishing.
            if (b) {
                releaseCallResources()
                callViewModel.startHeartbeat()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroyView()
    }

    private fun hangUpAndExit() {
        endCallFinish()
    }




    private fun bindWaitTip() {
        // With autoRecharge the tip is cleared; otherwise call_price_tip is filled with
        // callInfo.price.
        if (callViewModel.autoRecharge) {
            mBinding.callWaitTip.text = ""
        } else {
            mBinding.callWaitTip.text = formatString(R.string.call_price_tip, callViewModel.callInfo?.price)
        }
    }


    private fun onCallEndObserved(data: Boolean?) {
        hangUpAndExit()
    }

}
