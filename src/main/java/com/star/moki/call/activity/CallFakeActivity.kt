/*
 * Shows a simulated incoming call: initArgs copies the intent extras into an ActiveCallViewModel,
 * init fills in the caller's details, vibrates and wires the two buttons, and initViewModel starts
 * a countdown whose emission closes the screen. Answering stops that countdown and hands off to
 * CallLauncher, which finishes this screen once the real call succeeds. Refusing asks the view
 * model to cancel and, when that emits, sends a FAKE_CALL_CANCEL chat event to the target user and
 * finishes. bindCallerInfo and the countdown read callInfo back from the view model, so they
 * depend on applyCallInfo having stored it.
 */
package com.star.moki.call.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.call.CallLauncher
import app.call.MessageRepository
import app.call2.ActiveCallViewModel
import app.image2.screenSizedUrl
import app.model.CodeType
import app.model.LocalCallIncomingData
import app.model.CallSource
import app.message.CallEventType
import app.message.ChatSender
import app.message.VibrationHelper
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.time.AreaCache
import call.CallManager
import util.ClickDebounce
import com.star.moki.base.AppHolder
import com.star.moki.databinding.ActivityCallFakeBinding
import com.star.moki.model.CallInfo
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.getAge
import io.common.ext.loadImage
import java.util.Date

//模拟来电
class CallFakeActivity : BaseBindingAdaptActivity<ActivityCallFakeBinding>(
    LayoutIds.activityCallFake
) {
    /**
     * Holds the target user, event source, answered flag and call info; the companion helpers
     * reach it through the activity they are passed.
     */
    private val viewModel by viewModels<ActiveCallViewModel>()

    companion object {

        // The emitted value is ignored, so any emission, null included, sends the cancel event to
        // the target user and closes the screen.
        private fun onCancelObserved(activity: CallFakeActivity, b: Boolean?) {
            ChatSender.send(activity.viewModel.targetUserId, CallEventType.FAKE_CALL_CANCEL)
            activity.finish()
        }

        // Any emission from the countdown closes the screen, whatever its value.
        private fun onFinishObserved(activity: CallFakeActivity, b: Boolean?) {
            activity.finish()
        }


        // Analytics is recorded only when an event source was set; the countdown is stopped first
        // so its timeout cannot finish this screen while CallLauncher sets up the real call.
        fun onAnswerClick(activity: CallFakeActivity, view: AppCompatImageView) {
            activity.viewModel.eventSource?.let {
                AnalyticsTracker.instance.trackVirtualCallPopAccept(
                    it,
                    activity.viewModel.targetUserId
                )
            }
            activity.viewModel.cancelCountdown()
            CallLauncher.startCall(
                activity = activity,
                userId = activity.viewModel.targetUserId,
                callSource = CallSource.ViewProfileGuide,
                eventSource = CallEventSource.VirtualCall,
                recommendSource = CallEndRecommendType.FakeCallAnswer,
                success = { activity.finishWithInfo(it) }
            )

        }

        // The CallInfo from the successful launch is not used; the screen just finishes.
        private fun CallFakeActivity.finishWithInfo(callInfo: CallInfo) {
            finish()
        }

        // The accept-wait-cancel event is used only when the call was answered and has a non-empty
        // channelId; a null or empty channelId counts as a plain refusal.
        fun onRefuseClick(activity: CallFakeActivity, view: AppCompatImageView) {
            if (activity.viewModel.isAnswered && activity.callInfo?.channelId?.isNotEmpty() == true) {
                activity.viewModel.eventSource?.let {
                    AnalyticsTracker.instance.trackVirtualCallPopAcceptWaitCancel(
                        it,
                        activity.viewModel.targetUserId
                    )
                }
            } else {
                activity.viewModel.eventSource?.let {
                    AnalyticsTracker.instance.trackVirtualCallPopRefuse(
                        it,
                        activity.viewModel.targetUserId
                    )
                }
            }

             // The observer is bound to this activity's lifecycle, so the cancel event and finish
             // happen only while it is still active.
             activity.viewModel.cancelCall().observe(activity) {
                onCancelObserved(activity, it)
            }
        }
    }

    /**
     * Missing extras leave the view model untouched; source defaults to -1 and the event source is
     * always VirtualCall, whatever the extras hold.
     */
    override fun initArgs(intent: Intent) {
        intent.extras?.let { extras ->
            val source = extras.getInt("source", -1)
            val isSelriTo = extras.getBoolean("isSelriTo", false)
            val isNeedAutoJoin = extras.getBoolean("isNeedAutoJoin", false)
            val callSourceType = extras.getString("callSourceType")
            val eventSource = CallEventSource.VirtualCall

            viewModel.eventSource = eventSource
            viewModel.isCallActive2 = isNeedAutoJoin
            viewModel.setSearching(true)
            viewModel.source = source

            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            val role =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(
                        "role",
                        CodeType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("role") as? CodeType
                }

            val callInfo =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(
                        "callInfo",
                        CallInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("callInfo") as? CallInfo
                }

            // role and callInfo may both be null here and are passed on as they are.
            viewModel.applyCallInfo(callInfo, role, isSelriTo)
        }
    }

    /**
     * Read from the view model on every access, so it stays null until applyCallInfo has stored a
     * value.
     */
    val callInfo: CallInfo?
        get() = viewModel.callInfo


    override fun init(savedInstanceState: Bundle?) {

        viewModel.eventSource?.let {
            AnalyticsTracker.instance.trackVirtualCallPop(
                it,
                viewModel.targetUserId
            )
        }
        mBinding().title.text = MessageRepository.callTitle()

        VibrationHelper.getInstance().vibrate()
        bindCallerInfo()

        val answer = mBinding().answer
        try {
            // The handler is registered through ClickDebounce with a 1000 ms window; a failure
            // during registration is only printed so init carries on.
            ClickDebounce.setOnClickListener(answer, 1000L, View.OnClickListener { view ->
                onAnswerClick(this@CallFakeActivity, view as AppCompatImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val refuse = mBinding().refuse
        try {
            ClickDebounce.setOnClickListener(refuse, 1000L, View.OnClickListener { view ->
                onRefuseClick(this@CallFakeActivity, view as AppCompatImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun bindCallerInfo() {
        // Nothing is bound when callInfo or its caller is null.
        callInfo?.caller?.also {
            mBinding().name.text = it.nickName
            // birthday is treated as milliseconds since the epoch when turned into a Date for
            // getAge.
            mBinding().genderOrAge.text = "· " + getAge(Date(it.birthday))
            mBinding().genderOrAge.helper.bottomImage(
                ContextCompat.getDrawable(
                    AppHolder.getApplication(),
                    if (it.sex == "0") {
                        DrawableIds.genderIconSexZero
                    } else {
                        DrawableIds.genderIconOther
                    }
                )
            )
            mBinding().country.text = it.country
            mBinding().country.helper.bottomImage(AreaCache.getFlagDrawable(it.country))
            mBinding().avatar.loadImage(callInfo?.caller?.userHeader.screenSizedUrl())
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        //等待
        viewModel.startCountdown(callInfo?.waitTime ?: 5).observe(this) {
            onFinishObserved(this, it)
        }

    }

    override fun onDestroy() {
        try {
            // getDeclaredField only finds a field declared on the container's exact runtime class;
            // if it is absent or not a Boolean, the exception is caught and no analytics or
            // hang-up happens.
            val finishingField = mBinding().draggableContainer.javaClass.getDeclaredField("mIsFinishing")
            finishingField.isAccessible = true
            val isFinishing  = finishingField.get(mBinding().draggableContainer) as Boolean  // 获取值，必须传入实例
            // Only when the container reports it is finishing: release, then the same event choice
            // as onRefuseClick, with hangUp added on the answered branch.
            if (isFinishing) {
                onRelease()
                if (viewModel.isAnswered && callInfo?.channelId?.isNotEmpty() == true) {
                    viewModel.eventSource?.let {
                        AnalyticsTracker.instance.trackVirtualCallPopAcceptWaitCancel(
                            it,
                            viewModel.targetUserId
                        )
                    }
                    viewModel.hangUp()
                } else {
                    viewModel.eventSource?.let {
                        AnalyticsTracker.instance.trackVirtualCallPopRefuse(
                            it,
                            viewModel.targetUserId
                        )
                    }
                }
            }
            }

            catch (e: Exception) {
                e.printStackTrace()
            }

        // Reached even when the reflection above throws, since the catch covers it; vibration is
        // stopped after the base teardown.
        super.onDestroy()
        VibrationHelper.getInstance().cancelVibration()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears isCalling on the current incoming call record, if there is one.
        CallManager.withIncomingCall { clearPendingFlag(it) }
    }

    private fun clearPendingFlag(currentCall: LocalCallIncomingData?) {
        currentCall?.isCalling = false
    }
}
