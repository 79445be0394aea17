/*
 * Shows a matching screen with a radar animation while waiting for server pushes about a match,
 * then leaves for a phone call or for MatchSuccessActivity. `init` wires up the cancel button, the
 * free-match price text, the radar word data and four push flows. The anchor and robot flows share
 * `isProcessing` and `startTime`, so only one match is handled at a time and the wait is reported
 * in whole seconds. `onResume` and `onPause` register and unregister with RadarSimulator for count
 * updates. `onStop` leaves the heartbeat call state only when the activity is finishing.
 */
package com.star.moki.match

import app.network.getUserData
import app.network.fetchUserResourceList
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.CallEventSource
import app.common.Navigator
import app.image2.gone
import app.image2.screenSizedUrl
import app.network.ApiClient
import app.lifecycle.CoroutineLauncher as SupervisorRunner
import app.resources.LayoutIds
import app.resources.StringIds
import app.ui.collectIn
import app.user.UserSession
import com.bumptech.glide.Glide
import com.star.moki.base.AppHolder
import com.star.moki.base.HeartBeatManager
import com.star.moki.database.UserRepository
import com.star.moki.databinding.ActivityMatchingBinding
import io.common.base.BaseBindingActivity
import io.common.ext.CoroutineUtils
import io.common.ext.logError
import io.common.ext.logError
import match.NumberListener
import match.RadarSimulator
import wordbank.WordViewModel
import java.util.concurrent.TimeUnit

class MatchingActivity : BaseBindingActivity<ActivityMatchingBinding>(LayoutIds.activity_matching),
    NumberListener {

    private val viewModel: WordViewModel by viewModels()
    /**
     * Reset on each resume and on match pushes; the difference is reported in whole seconds, e.g.
     * 12,900 ms becomes 12.
     */
    private var startTime = System.currentTimeMillis()
    //标记是否处于推送回调执行状态
    private var isProcessing = false
    /**
     * Entered in onResume and left in onStop only when finishing.
     */
    private var currentState = HeartBeatManager.CallType.MATCHING

    override fun init(savedInstanceState: Bundle?) {
        // 0 means no extra, since `getIntExtra` defaults to 0; an explicit 0 also leaves
        // `pageNumber` unchanged.
        val lastUid = intent.getIntExtra("lastUid", 0)
        if (lastUid != 0){
            viewModel.pageNumber = lastUid
        }
        // Both companion counters grow on every init, including when the activity is recreated.
        WordViewModel.itemLimit++
        WordViewModel.itemCount++
        mBinding().cancel.setOnClickListener {
            // The screen closes only after `requestFlag` emits, not on the click itself.
            viewModel.requestFlag().observe(this) {
                finish()
            }
        }
        // Starts from the simulator's current value; `showNumber` replaces it later.
        mBinding().desc.text = getString(StringIds.matching_desc, RadarSimulator.getValue().toString())
        CoroutineUtils.launchSafe(lifecycleScope) {
            val wallet = UserSession.getOrLoadWallet()
            val prince = wallet.freeMatchTimes
            // Zero or negative free matches hides the price view instead of showing a count.
            if (prince > 0) {
                showPrice(prince, false)
            } else {
                mBinding().priceTV.gone()
            }
        }
        WordViewModel.wordsLiveData.observe(this) {
            mBinding().radar.setData(it)
        }

        // 订阅推送消息
        AppHolder.getCore().matchAnchorFlow.collectIn(lifecycleScope) {
            logError(it.toString(), TAG)
            // The elapsed time is taken before the busy check, so a dropped push still resets
            // `startTime`; the robot flow checks first and leaves it untouched.
            val distanceTimer = System.currentTimeMillis() - startTime
            startTime = System.currentTimeMillis()

            if (isProcessing) {
                logError("matchedAnchorEvent 正在处理中,放弃本次操作")
                return@collectIn
            }
            // Cleared only in `onError` or `onPause`; on success the activity finishes with the
            // flag still set, so later pushes are ignored.
            isProcessing = true
            SupervisorRunner.launch(
                scope = lifecycleScope,
                block = {
                    AnalyticsTracker.trackMatchSuccessPagePop(it.anchor.uid.toString(), (distanceTimer / 1000).toInt())
                    UserRepository.fetchUser(it.anchor.uid.toString())
                },
                onSuccess = { userInfo ->
                    Navigator.openPhoneCall(
                        CallEventSource.MatchChat,
                        userInfo,
                        it.freeTime,
                        it.channel,
                        it.token,
                        it.price
                    )
                    finish()
                },
                onError = { e ->
                    isProcessing = false
                    e.printStackTrace()
                }
            )
        }

        // 订阅机器人推送消息
        AppHolder.getCore().matchRobotFlow.collectIn(lifecycleScope) {
            logError(it.toString(), TAG)
            if (isProcessing) {
                logError("matchedRobotEvent 正在处理中,放弃本次操作")
                return@collectIn
            }
            val distanceTimer = System.currentTimeMillis() - startTime
            startTime = System.currentTimeMillis()
            isProcessing = true
            val uid = it.anchor.uid
            CoroutineUtils.launchWithCallbacks(lifecycleScope, block = {
                val userInfo = ApiClient.apiService.getUserData(uid.toString())
                try {
                    // Blocks for up to 4 seconds to preload the avatar, bypassing the memory
                    // cache; a failure or timeout is swallowed so the match still proceeds.
                    Glide.with(mContext)
                        .load((userInfo.userHeader ?: "").screenSizedUrl())
                        .skipMemoryCache(true) // 跳过内存缓存
                        .submit()
                        .get(4, TimeUnit.SECONDS)
                } catch (e: Exception) {
                }
                AnalyticsTracker.trackMatchSuccessPagePop(it.anchor.uid.toString(), (distanceTimer / 1000).toInt())
                //获取列表第一张视频 传递相关参数
                val videos = ApiClient.apiService.fetchUserResourceList("1", uid.toString(), pageSize = 5)
                MatchSuccessActivity.start(
                    mContext,
                    it,
                    uid,
                    userInfo.userHeader ?: "",
                    videos.firstOrNull()?.resource ?: userInfo.userHeader ?: "",
                    userInfo.nickName ?: "",
                    userInfo.gender(),
                    userInfo.age(),
                    userInfo.country,
                    userInfo.follow
                )

                finish()
            }, onError = { isProcessing = false })
        }

        // 订阅匹配主播退出消息
        AppHolder.getCore().matchAnchorExitFlow.collectIn(lifecycleScope) {
            // This push is only logged; matching continues.
            logError(it.toString(), TAG)
        }

        // 订阅匹配金币不足消息
        AppHolder.getCore().matchCoinNotFullFlow.collectIn(lifecycleScope) {
            // Any coin-shortfall push ends the screen, and onStop then leaves the call state.
            logError(it.toString(), TAG)
            finish()
        }
    }

    private fun showPrice(number: Int, refresh: Boolean) {
        val str = number.toString()
        val strTips: String = getString(if (refresh) StringIds.matching_price_refresh else StringIds.matching_price)
        // The template must contain "%s". For "Free %s times" and number 3, `str1` is "Free " and
        // `str2` is " times", so both spans cover index 5 to 6.
        val startIndex = strTips.indexOf("%s")
        val str1 = strTips.substring(0, startIndex)
        val str2 = strTips.substring(startIndex + 2)
        val builder = SpannableStringBuilder(str1 + str + str2)
        builder.setSpan(
            ForegroundColorSpan(-0xad29),
            str1.length,
            str1.length + str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The `true` argument makes 49 a dip size rather than pixels.
        builder.setSpan(
            AbsoluteSizeSpan(49, true),
            str1.length,
            str1.length + str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding().priceTV.text = builder
    }

    override fun isApplyInsets(): Boolean {
        return false
    }

    /**
     * 重写物理键
     */
    override fun onBackPressed() {
    }

    /**
     * Called by RadarSimulator only while it is registered, between onResume and onPause.
     */
    override fun showNumber(count: Int) {
        mBinding().desc.text = getString(StringIds.matching_desc, count.toString())
    }

    override fun onPause() {
        super.onPause()
        RadarSimulator.removeListener(this)
        // Clearing here lets a push arriving after the user returns be handled again.
        isProcessing = false
        mBinding().radar.pause()
    }

    override fun onResume() {
        super.onResume()
        RadarSimulator.addListener(this)
        // The wait reported in analytics counts from the latest resume, not from creation.
        startTime = System.currentTimeMillis()
        viewModel.loadData()
        mBinding().radar.resume()
        currentState = HeartBeatManager.CallType.MATCHING
        // `enter` runs on every resume, but `leave` runs only when finishing, so a pause and
        // resume enters the state again without leaving it.
        HeartBeatManager.CallStateTracker.enter(currentState)
    }

    override fun onStop() {
        super.onStop()
        //由正在匹配界面点击按钮离开退出界面就在这里结束匹配去
        if (isFinishing) {
            HeartBeatManager.CallStateTracker.leave(currentState)
        }
    }

    companion object {
        fun start(context: Context, lastUid: Int?) {
            val intent = Intent(context, MatchingActivity::class.java)
            // A null lastUid adds no extra, which init then reads as 0.
            if (lastUid != null) {
                intent.putExtra("lastUid", lastUid)
            }
            context.startActivity(intent)
        }
    }
}
