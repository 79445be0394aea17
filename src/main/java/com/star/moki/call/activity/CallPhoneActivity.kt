/*
 * Hosts the call flow in one fragment slot: initArgs copies the intent extras into an
 * ActiveCallViewModel, starts HeartBeatManager and picks a starting MatchState, and the observer
 * set up in initViewModel swaps the fragment shown in ResourceIds.content each time
 * searchStateLive changes. The state is chosen from isSelriTo, isFreeCall, the role code,
 * isNeedAutoJoin and the media type that CallLauncher resolves. finish picks exit animations from
 * the current state, and onDestroy opens the call-end screen after a connected call that had a
 * positive duration. onCreate marks the window secure and clears isCalling on the current incoming
 * call.
 */
package com.star.moki.call.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.CallEventSource
import app.call.CallLauncher
import app.call.MessageRepository
import app.call2.ActiveCallViewModel
import app.call2.MatchState
import app.selrito.IncomingCallFragment
import app.selrito.SelriToFragment
import app.selrito.MatchedUserInfoFragment
import app.selrito.UnlockVideoCallFragment
import app.selrito.VideoCallFragment
import app.selrito.VideoCallFragment2
import app.model.CallMediaType
import app.model.CodeType
import app.model.LocalCallIncomingData
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StyleIds
import app.resources.ThemeAttrs
import app.viewmodel.PurchaseHandler
import app.common.Navigator
import call.CallManager
import com.star.moki.base.HeartBeatManager
import com.star.moki.base.HeartBeatManager.CallType
import com.star.moki.databinding.ActivityCallBinding
import com.star.moki.model.CallInfo
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.isNotBlank
import io.common.ext.launchSafe

//通话接听页面
class CallPhoneActivity : BaseBindingAdaptActivity<ActivityCallBinding>(
    LayoutIds.activityCall
) {
    private val viewModel by viewModels<ActiveCallViewModel>()

    private val mainViewModel by viewModels<PurchaseHandler>()

    /**
     * Arguments already on the fragment win, so bundle is applied only when it has none; the
     * fragment is tagged with its simple class name, and any failure, such as an
     * IllegalStateException from commit, is only printed.
     */
    fun replaceFragment(
        fragment: Fragment,
        bundle: Bundle = bundleOf(),
        @AnimatorRes @AnimRes enter: Int = 0,
        @AnimatorRes @AnimRes exit: Int = 0,
    ) {
        kotlin.runCatching {
            if (fragment.arguments == null) {
                fragment.arguments = bundle
            }
            supportFragmentManager.beginTransaction().apply {
                // The default 0 for enter and exit means no custom animation.
                setCustomAnimations(enter, exit)
            }.replace(
                ResourceIds.content,
                fragment,
                fragment::class.java.simpleName
            ).commit()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the chosen transition replaces the default: Matched uses
        // themeAttr4/5, Cancelled uses themeAttr2/3, and every other state keeps the default.
        when (viewModel.searchState) {
            is MatchState.Matched -> {
                overridePendingTransition(
                    ThemeAttrs.themeAttr4,
                    ThemeAttrs.themeAttr5
                )
            }

            is MatchState.Cancelled -> {
                overridePendingTransition(
                    ThemeAttrs.themeAttr2,
                    ThemeAttrs.themeAttr3
                )
            }

            else -> {}
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        lifecycleScope.launchSafe {
            MessageRepository.load()
        }
    }

    override fun initArgs(intent: Intent) {
        intent.extras?.let { extras ->
            val source = extras.getInt("source", -1)
            val isSelriTo = extras.getBoolean("isSelriTo", false)
            val isNeedAutoJoin = extras.getBoolean("isNeedAutoJoin", false)
            // A blank string leaves the event source unchanged; a non-blank name that is not a
            // CallEventSource constant makes valueOf throw IllegalArgumentException.
            val eventSourceStr = extras.getString("eventSource") ?: ""
            if (isNotBlank(eventSourceStr)) {
                viewModel.eventSource = CallEventSource.valueOf(eventSourceStr)
            }

            viewModel.isCallActive2 = isNeedAutoJoin
            viewModel.source = source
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
            viewModel.applyCallInfo(callInfo, role, isSelriTo)

            // Example: isSelriTo false, role CodeTypeOne, isNeedAutoJoin true and a resolved
            // CallUnlock give Busy, which shows UnlockVideoCallFragment.
            if (isSelriTo) {
                viewModel.callType2 = CallType.MATCH_CALL
                HeartBeatManager.start(viewModel.callType2)
                if (callInfo?.isFreeCall == true) {
                    viewModel.searchState = MatchState.Busy
                } else {
                    viewModel.searchState = MatchState.Searching
                }
            } else {
                viewModel.callType2 = CallType.CALL
                HeartBeatManager.start(viewModel.callType2)
                if (role?.code == CodeType.CodeTypeOne.code) {
                    viewModel.searchState = if (isNeedAutoJoin) {
                        // The when covers all three media types with no else, and it is reached
                        // only when auto-join was requested.
                        when (CallLauncher.resolveCallType(callInfo)) {
                            CallMediaType.CallVideo -> MatchState.Failed
                            CallMediaType.CallUnlock -> MatchState.Busy
                            CallMediaType.CallAIVideo -> MatchState.Failed
                        }
                    } else {
                        MatchState.Idle
                    }
                } else if (role?.code == CodeType.CodeTypeTwo.code) {
                    //如果是拨打电话 不要出现透明界面
                    setTheme(StyleIds.opaqueTheme)
                    // A color of 0 is fully transparent; the Cancelled state then shows
                    // IncomingCallFragment with its own enter and exit animations.
                    mBinding().rootContainer.setBackgroundColor(0)
                    viewModel.searchState = MatchState.Cancelled
                }
            }
        }
    }

    override fun initViewModel() {
        // A null state is ignored; Searching also sets isCallActive2 before it shows
        // SelriToFragment, and Matched passes its bundle, which replaceFragment applies only when
        // the new fragment has no arguments.
        viewModel.searchStateLive.observe(this) {
            when (it) {
                null -> {}

                MatchState.Idle -> {
                    replaceFragment(VideoCallFragment.create2())
                }

                MatchState.Cancelled -> {
                    replaceFragment(
                        IncomingCallFragment.create(),
                        enter = ThemeAttrs.themeAttr9,
                        exit = ThemeAttrs.themeAttr10
                    )
                }

                MatchState.Failed -> {
                    replaceFragment(
                        VideoCallFragment2.newInstance()
                    )
                }

                is MatchState.Searching -> {
                    viewModel.isCallActive2 = true
                    replaceFragment(SelriToFragment.newInstance())
                }

                MatchState.Busy -> {
                    replaceFragment(UnlockVideoCallFragment.newInstance())
                }

                is MatchState.Matched -> {
                    replaceFragment(
                        MatchedUserInfoFragment.newInstance(),
                        it.bundle,
                        ThemeAttrs.themeAttr1,
                        ThemeAttrs.themeAttr2
                    )
                }
            }
        }
    }

    /**
     * Back is handled only for a matched call that has not been answered; in every other state the
     * press is swallowed.
     */
    override fun onBackPressed() {
        if (viewModel.searchState is MatchState.Matched && !viewModel.isAnswered) {
            super.onBackPressed()
        }
    }

    override fun onCreate() {
        super.onCreate()
        CallManager.withIncomingCall {
            resetPendingFlag(it)
        }
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The call-end screen opens only when the call connected, lasted longer than 0 and still
        // has callInfo; it runs after the base teardown.
        if (viewModel.isConnected && viewModel.callDuration > 0) {
            viewModel.callInfo?.let { callInfo ->
                Navigator.openCallEnd(viewModel.callSessionId,viewModel.callDuration,callInfo,viewModel.callEndScene)
            }
        }
    }

    private companion object {
        /**
         * Same reset as in CallFakeActivity: clears isCalling on the current incoming call record
         * when one exists.
         */
        private fun resetPendingFlag(currentCall: LocalCallIncomingData?) {
            currentCall?.isCalling = false
        }
    }
}
