/*
 * Shows the screen after a call ends, built from a CallInfo and flags read from the launching
 * Intent's extras. initArgs reads the extras first. init closes the screen if there is no caller;
 * otherwise it picks a recommend type and fills the views. onClick sends the follow, next, chat,
 * call and close buttons to analytics, view models and navigation. pageType is reused as the
 * source for every recharge sheet and repeat call. While the screen lives, recharge-product picks
 * go to the purchase view model and product billing events dismiss the recharge sheet; onDestroy
 * clears this and may open the recommend screen after a short call.
 */
package com.star.moki.call.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import call.CallManager
import com.star.moki.R
import com.star.moki.base.AppHolder
import com.star.moki.databinding.ActivityCallEndBinding
import com.star.moki.match.MatchingActivity
import com.star.moki.model.CallInfo
import app.common.Navigator
import app.call.CallLauncher
import app.dialog.RechargeEventHub
import app.image2.screenSizedUrl
import app.image2.thumbnail400
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.getAge
import io.common.ext.launchDelayed
import io.common.ext.loadImageWithDrawables
import io.common.ext.loadRoundedImage
import io.common.ext.setGone
import io.common.ext.setVisible
import io.common.ext.setVisibleOrGone
import io.common.utils.setSafeOnClickListener
import kotlinx.coroutines.flow.FlowCollector
import app.lifecycle.CoroutineLauncher
import app.model.CallSource
import app.network.ApiException
import app.chat.tasks.BillingRepository
import app.chat.tasks.TimedItem
import app.time.AreaCache
import time.formatDuration
import app.user.UserSession
import app.viewmodel.FollowViewModel
import app.viewmodel.ProductSelectAction
import app.viewmodel.PurchaseHandler
import java.util.Date

class CallEndActivity : BaseBindingAdaptActivity<ActivityCallEndBinding>(R.layout.activity_call_end),
    View.OnClickListener {

    private val mFollowViewModel by viewModels<FollowViewModel>()
    private val matchViewModel by viewModels<PurchaseHandler>()
    private var callInfo: CallInfo? = null
    private var userId = ""
    /**
     * Read from the "isSelriTo" extra; it switches analytics, visible buttons and recommend type
     * between the match-end and call-end variants.
     */
    private var selriTo = false
    /**
     * Treated as seconds, since bindViews multiplies it by 1000 before formatting; stays 0 without
     * extras and becomes -1 if the extras lack the key.
     */
    private var callTime = 0
    /**
     * Compared with CallSource.Recommend.value in onDestroy to pick the short-call threshold.
     */
    private var source = -1
    private var pageType = CallEndRecommendType.Other

    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        val extras = intent.extras
        if (extras != null) {
            // The typed getSerializable exists only from API 33; older versions use the untyped
            // form with a safe cast, so a value of another type gives null instead of throwing.
            callInfo = if (Build.VERSION.SDK_INT >= 33) {
        extras.getSerializable("callInfo", CallInfo::class.java)
    } else {
        extras.getSerializable("callInfo") as? CallInfo
    }
            userId = callInfo?.userId.orEmpty()
            selriTo = extras.getBoolean("isSelriTo", false)
            source = extras.getInt("source", -1)
            callTime = extras.getInt("callTime", -1)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // With no caller nothing can be shown, so the screen finishes before views or listeners
        // are bound; onDestroy still runs its short-call check.
        if (callInfo?.caller == null) {
            finish()
            return
        }

        // Free versus paid picks Recharge versus Call, and selriTo picks Match versus Call; e.g. a
        // free call with selriTo true gives MatchEndRecharge, and a paid call without it gives
        // CallEndCall.
        pageType = if (callInfo?.isFreeCall() == true) {
            if (selriTo) CallEndRecommendType.MatchEndRecharge else CallEndRecommendType.CallEndRecharge
        } else {
            if (selriTo) CallEndRecommendType.MatchEndCall else CallEndRecommendType.CallEndCall
        }

        bindViews()

        mBinding().follow.setSafeOnClickListener(this)
        mBinding().next.setSafeOnClickListener(this)
        mBinding().chat.setSafeOnClickListener(this)
        mBinding().call.setSafeOnClickListener(this)
        mBinding().cancel.setSafeOnClickListener(this)
        mBinding().exit.setSafeOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        with(CoroutineLauncher) {
            // Collection is bound to lifecycleScope, so it stops when the activity is destroyed.
            lifecycleScope.launchSupervisor({
                BillingRepository.connectionState
                    .collect(EventCollector)
            })
        }

        // The listener lives on a shared hub, so onDestroy has to reset it to null.
        RechargeEventHub.setListener { product ->
            matchViewModel.dispatchIntent(ProductSelectAction(product))
        }

    }

    /**
     * Holds no state; only ProductTimedItem dismisses the recharge sheet, and every other value is
     * ignored.
     */
    private object EventCollector : FlowCollector<TimedItem> {
        override suspend fun emit(value: TimedItem) {
            when (value) {
                is TimedItem.ProductTimedItem -> {
                    RechargeEventHub.dismiss()
                }
                else -> Unit
            }
        }
    }

    private fun bindViews() {
        // E.g. callTime 75 passes 75000 ms to formatDuration; zero or -1 leaves the label as the
        // layout set it.
        if (callTime > 0) {
            mBinding().time.text = getString(R.string.call_time_tips, formatDuration(callTime * 1000L))
        }
        // The exit and next buttons appear only when selriTo is true; otherwise the bottom bar is
        // shown.
        mBinding().exit.setVisibleOrGone(selriTo)
        if (selriTo) {
            AnalyticsTracker.trackMatchChatEndPop(userId)
            mBinding().next.setVisible()
        } else {
            if (callInfo?.isFreeCall() == true) {
                AnalyticsTracker.trackFreeCallEndPop(userId)
            } else {
                AnalyticsTracker.trackPaidCallEndPop(userId)
            }
            mBinding().bottomLL.setVisible()
        }
        callInfo?.caller?.let { caller ->
            mBinding().follow.setVisibleOrGone(caller.follow == false)
            mBinding().name.text = caller.nickName
            mBinding().genderOrAge.text = "· ${Date(caller.birthday).getAge()}"
            // A sex value of "0" gets the female icon; any other value, null included, gets the
            // male icon.
            mBinding().genderOrAge.helper.setDrawableLeft(ContextCompat.getDrawable(AppHolder.getApplication(), if (caller.sex == "0") R.drawable.ic_gender_female else R.drawable.ic_gender_male))
            mBinding().country.text = caller.country
            mBinding().country.helper.setDrawableLeft(AreaCache.getFlagDrawable(caller.country))
            mBinding().avatarBackground.loadRoundedImage(caller.userHeader.screenSizedUrl())
            mBinding().avatar.loadImageWithDrawables(caller.userHeader.thumbnail400())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.follow -> {
                if (selriTo) {
                    AnalyticsTracker.trackFollowClick(userId, CallEventSource.MatchEndPage)
                } else {
                    if (callInfo?.isFreeCall() == true) {
                        AnalyticsTracker.trackFollowClick(userId, CallEventSource.FreeEndPage)
                    } else {
                        AnalyticsTracker.trackFollowClick(userId, CallEventSource.PaidEndPage)
                    }
                }
                // The call above tracks the source page, while this one depends only on free
                // versus paid, so a selriTo follow still sends one free or paid event.
                if (callInfo?.isFreeCall() == true) {
                    AnalyticsTracker.trackFreeCallEndFollow(userId)
                } else {
                    AnalyticsTracker.trackPaidCallEndFollow(userId)
                }
                // The button is hidden on every emission, whatever the success value.
                mFollowViewModel.fetchFollowList(userId = userId).observe(this) { success ->
                    mBinding().follow.setGone()
                }
            }

            R.id.next -> {
                // When the config check fails, the screen closes without tracking or checking the
                // wallet.
                if (!UserSession.isConfigEnabled()) {
                    finishForResult()
                    return
                }
                if (selriTo) {
                    AnalyticsTracker.trackMatchChatEndNext(userId)
                }
                // Free match times are checked first; otherwise coins must be strictly greater
                // than matchPrice. E.g. 100 coins against a price of 100 opens the recharge sheet
                // instead of matching. userId.toInt() throws for a non-numeric id.
                lifecycleScope.launchDelayed(200) {
                    val userWallet = UserSession.syncWallet()
                    if (userWallet.freeMatchTimes > 0) {
                        MatchingActivity.start(mContext, userId.toInt())
                        finishForResult()
                        return@launchDelayed
                    }
                    if (UserSession.getOrLoadWallet().userCoin > CallManager.fetchUserInfo().matchPrice) {
                        MatchingActivity.start(mContext, userId.toInt())
                        finishForResult()
                        return@launchDelayed
                    }

                    Navigator.openRechargeBottom(
                        userId, CallEventSource.VideoeEndRetry, pageType
                    )
                }
            }

            R.id.chat -> {
                if (callInfo?.isFreeCall() == true) {
                    AnalyticsTracker.trackFreeCallEndMess(userId)
                } else {
                    AnalyticsTracker.trackPaidCallEndMess(userId)
                }
                Navigator.openChat(userId)
                finish()
            }

            R.id.call -> {
                if (callInfo?.isFreeCall() == true) {
                    AnalyticsTracker.trackFreeCallEndRetry(userId)
                } else {
                    AnalyticsTracker.trackPaidCallEndRetry(userId)
                }
                // When the balance is not positive on a free call, "40001" is passed as a reject
                // status. onError opens the recharge sheet when an ApiException with that same
                // code comes back.
                val errorCodes =
                    if (!UserSession.isBalancePositive() && callInfo?.isFreeCall() == true)
                        arrayOf("40001")
                    else
                        emptyArray<String>()
                CallLauncher.startCall(
                    this,
                    userId,
                    CallSource.Recommend,
                    eventSource = CallEventSource.VideoeEndRetry,
                    recommendSource = pageType,
                    rejectStatus = *errorCodes,
                    success = this::onCallEnded,
                    error = this::onError)
            }

            R.id.cancel, R.id.exit -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RechargeEventHub.dismiss()
        RechargeEventHub.setListener(null)
        // The threshold is 10 seconds for the Recommend source and 5 for others; e.g. callTime 8
        // opens the recommend screen only when source is Recommend. A callTime of -1 always counts
        // as short.
        if (callTime <= if (source == CallSource.Recommend.value) 10 else 5) {
            Navigator.openCallEndRecommend()
        }
    }

    override fun isApplyInsets(): Boolean = false

    /**
     * A successful repeat call just closes this screen; the new CallInfo is ignored.
     */
    private fun onCallEnded(c: CallInfo) {
        finish()
    }

    private fun onError(e: Throwable) {
        // Errors with any other type or code are left unhandled here.
        if (e is ApiException && e.code == "40001") {
            Navigator.openRechargeBottom(
                userId,
                CallEventSource.VideoeEndRetry,
                pageType
            )
        }
    }
}
