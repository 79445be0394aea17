/*
 * Runs the outgoing video call waiting screen: it shows the callee's photos, name, age, country
 * and a price or guide tip, and preloads their video. Behaviour splits on
 * callViewModel.autoRecharge and on whether channelRole matches CallSource.ViewProfileGuide.
 * Together these choose the tip, the analytics events and a delayed searchState change. A wait
 * poll started in initViewModel leads to checkCallAllowed, and its emission finishes the activity.
 * Follow and refuse clicks report analytics. Follow also calls the follow view model and, on its
 * result, marks the caller followed and posts the target id on the event bus.
 */
package app.selrito

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.CallEventSource
import analytics.CallEventSourceHolder
import app.call2.MatchState
import app.image2.resolveImageUrl
import app.image2.thumbnail400
import app.image2.thumbnail750
import app.message.CallEventType
import app.message.ChatSender
import app.message.VibrationHelper
import app.model.CallSource
import app.time.AreaCache
import app.video.VideoPreloader
import app.viewmodel.FollowViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.R
import com.star.moki.base.AppHolder
import com.star.moki.databinding.FragmentVideoCallBinding
import io.common.ext.formatString
import io.common.ext.getAge
import io.common.ext.launchDelayed
import io.common.ext.loadImageWithDrawables
import io.common.ext.setGone
import io.common.ext.setVisible
import java.util.Date

/**
 * Waiting screen for an outgoing video call, showing the other user's profile.
 */
class VideoCallFragment : BaseCallFragment<FragmentVideoCallBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment's own ViewModelStore, so the follow state lives and dies with the
     * fragment rather than the activity.
     */
    private val mFollowViewModel: FollowViewModel by ViewModelLazy(
        FollowViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    companion object {
        fun create2(): VideoCallFragment {
            return VideoCallFragment()
        }
    }

    override fun getChildViews(): Array<out View> {
        return arrayOf(mBinding.refuse, mBinding.follow)
    }


    override fun setRemoteUid(uid: Int) {
        super.setRemoteUid(uid)
        callViewModel.searchState = MatchState.Failed
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_call

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        callViewModel.callFrom?.let {
            // The guide-specific wait event is sent only when a CallEventSource is held; the
            // generic wait-page event is sent for any non-null callFrom.
            if (CallSource.fromCode(callViewModel.channelRole) == CallSource.ViewProfileGuide) {
                CallEventSourceHolder.source?.let { source ->
                    AnalyticsTracker.trackVirtualCallPopAcceptWait(source, callViewModel.callId)
                }
            }
            AnalyticsTracker.trackUserCallWaitPage(it, callViewModel.isTransferToOther(), callViewModel.callId)
        }


        //让手机震动
        VibrationHelper.getInstance().vibrate(false)
        bindCallerInfo()
        bindPriceTip()
        // For autoRecharge calls, earlier preloads are released before this call's video is
        // preloaded.
        if (callViewModel.autoRecharge) {
            VideoPreloader.getInstance(AppHolder.getApplication()).release()
            callViewModel.callInfo?.video?.let {
                VideoPreloader.getInstance(AppHolder.getApplication()).preloadVideo(resolveImageUrl(it), 0, true)
            }


            // (4 until 6).random() yields 4 or 5, so searchState becomes Busy after 4000 or 5000
            // ms, launched on the fragment's lifecycleScope.
            lifecycleScope.launchDelayed((4 until 6).random() * 1000L) {
                callViewModel.searchState = MatchState.Busy
            }
        } else {
            if (callViewModel.channelRole == CallSource.ViewProfileGuide.code) {
                // Guide calls switch searchState to Failed after a fixed 2000 ms.
                lifecycleScope.launchDelayed(2000L) {
                    callViewModel.searchState = MatchState.Failed
                }
            } else {
                // This is the same coin container that bindPriceTip shows for paid, non-guide
                // calls.
                mBinding.playerCoinContainer.setVisible()
            }
        }
        // Runs for every branch above, including autoRecharge, where preloadVideo was already
        // requested. Empty or missing video URLs are skipped.
        callViewModel.callInfo?.video?.takeIf {
            it.isNotEmpty()
        }?.let {
            VideoPreloader.getInstance(AppHolder.getApplication()).preload(resolveImageUrl(callViewModel.callInfo?.video), 0)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // waitTime defaults to 30 when callInfo or its waitTime is absent; on emission,
        // observeCallEnd runs.
        callViewModel.startPolling(callViewModel.callInfo?.waitTime ?: 30).observe(this, ::onWaitTimeoutObserved)
    }

    private fun bindCallerInfo() {
        callViewModel.callInfo?.caller?.let { caller ->
            caller.follow?.let { follow ->
                if (follow) {
                    //已关注
                } else {
                    // The follow button is shown only when follow is explicitly false; a null
                    // follow leaves the layout's default visibility.
                    mBinding.follow.setVisible()
                }
            }
            //加载头像
            mBinding.image.loadImageWithDrawables(caller.userHeader.thumbnail750())
            mBinding.avatar.loadImageWithDrawables(
                caller.userHeader.thumbnail400()
            )
            val name = caller.nickName
            val birthday = caller.birthday
            // Nickname and age are joined by a comma with no space, so nickname X at age 24 shows
            // as X,24.
            mBinding.name.text = name + "," + getAge(Date(birthday))
            val country = caller.country

            // The flag drawable comes from AreaCache, keyed by the same country value that is
            // shown as text.
            mBinding.country.helper.setLeftDrawable(
                AreaCache.getFlagDrawable(country)
            )
            mBinding.country.text = country
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.id?.let { id ->
            when (id) {
                R.id.follow -> {
                    if (callViewModel.autoRecharge) {
                        AnalyticsTracker.trackFreeCallWaitPageFollow(callViewModel.callId)
                        AnalyticsTracker.trackFollowClick(
                            callViewModel.callId,
                            CallEventSource.FreeWaitPage
                        )
                    } else {
                        AnalyticsTracker.trackPaidCallWaitPageFollow(callViewModel.callId)
                        AnalyticsTracker.trackFollowClick(
                            callViewModel.callId,
                            CallEventSource.PaidWaitPage
                        )
                    }
                    // The request passes callId as userId, and onFollowSucceeded runs on each
                    // emission whatever its value.
                    mFollowViewModel.fetchFollowList(
                        userId = callViewModel.callId,
                    )
                        .observe(this, ::onFollowSucceeded)
                }

                R.id.refuse -> {
                    // A missing userId falls back to an empty string, which is still used for the
                    // cancel message and the analytics.
                    val targetId = callViewModel.callInfo?.userId ?: ""
                    // The CALL_CANCEL chat message is sent only for paid calls, never for
                    // autoRecharge ones.
                    if (!callViewModel.autoRecharge) {
                        ChatSender.send(targetId, CallEventType.CALL_CANCEL)
                    }

                    callViewModel.callFrom?.let { callFrom ->
                        if (CallSource.fromCode(callViewModel.channelRole) == CallSource.ViewProfileGuide)
                            // For guide calls the cancel event is logged only when a
                            // CallEventSource is held; other calls log the user wait-page cancel
                            // event.
                            CallEventSourceHolder.source?.let { source ->
                                AnalyticsTracker.trackVirtualCallPopAcceptWaitCancel(source, targetId)
                            }else {
                            AnalyticsTracker.trackUserCallWaitPageCancel(
                                callFrom,
                                callViewModel.isTransferToOther(),
                                targetId
                            )
                        }
                    }
                }
            }
        }

    }

    private fun onCallEndObserved(data: Boolean?) {
        finishActivity()
    }

    private fun onWaitTimeoutObserved(data: Boolean?) {
        observeCallEnd()
    }

    fun observeCallEnd() {
        // Second step after the wait timeout: any emission from checkCallAllowed finishes the
        // activity.
        callViewModel.checkCallAllowed().observe(this, ::onCallEndObserved)
    }


    private fun onFollowSucceeded(data: Boolean?) {
        callViewModel.callInfo?.caller?.let {
            it.follow = true
        }
        // Posts the follow view model's target id on the "follow" channel of LiveEventBus before
        // hiding the button.
        LiveEventBus.get("follow", String::class.java).post(mFollowViewModel.getTargetId())
        mBinding.follow.setGone()
    }


    fun bindPriceTip() {
        // Guide calls take precedence: the guide tip wins over autoRecharge, and the coin display
        // is skipped by the early return.
        if (callViewModel.channelRole == CallSource.ViewProfileGuide.code) {
            mBinding.tip.text = formatString(R.string.video_call_guide_tip)
            return
        }
        if (callViewModel.autoRecharge) {
            mBinding.tip.text =
                if (callViewModel.channelRole == CallSource.NewFreeCallTwoAndThree.code) {
                    formatString(R.string.video_call_guide_tip)
                } else formatString(R.string.video_call_free_tip)


        } else {
            mBinding.playerCoinContainer.setVisible()
            // Paid calls show the price as plain text in the coin container instead of a tip.
            mBinding.tvPlayerCoins.text = callViewModel.callInfo?.price.toString()
        }
    }
}
