/*
 * Shows a match-success screen for a matched user, filled from intent extras, then opens a call on
 * the robot's channel once the countdown reaches zero and closes itself. The companion `start`
 * writes the extras that `init` reads back under the same keys. `init` loads the user's profile in
 * the background into `userInfo`, which both the follow click and the countdown's end read. The
 * activity enters its `MATCHING` state with `HeartBeatManager.CallStateTracker` in `init` and
 * leaves it in `onStop` only when finishing.
 */
package com.star.moki.match

import app.network.getUserData
import analytics.AnalyticsTracker
import analytics.CallEventSource
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.HeartBeatManager
import com.star.moki.base.HeartBeatManager.CallType
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import com.star.moki.databinding.ActivityMatchSuccessBinding
import com.star.moki.model.MatchRobotEvent
import app.image2.gone
import app.image2.screenSizedUrl
import app.image2.thumbnail200
import app.image2.visible
import io.common.base.BaseBindingActivity
import io.common.ext.launchSafe
import io.common.ext.launchWithFlag
import io.common.ext.loadImage
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import app.common.Navigator
import app.network.ApiClient
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.time.AreaCache
import app.time.CountdownTimer
import wordbank.WordViewModel

class MatchSuccessActivity : BaseBindingActivity<ActivityMatchSuccessBinding>(LayoutIds.activityMatchSuccess) {

    /**
     * Set in `init` from the "uid" extra, falling back to 0 when the extra is missing; reading it
     * before `init` throws `IllegalStateException`.
     */
    private var uid by Delegates.notNull<Int>()
    private lateinit var robot: MatchRobotEvent
    private val chatViewModel by ViewModelLazy(
        WordViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private var userInfo: UserInfo? = null

    private var follow by Delegates.notNull<Boolean>()
    private var chatJob: Job? = null

    /**
     * The same value goes to `enter` in `init` and `leave` in `onStop`, so the two calls stay
     * paired.
     */
    private var matchStatus = CallType.MATCHING

    /**
     * Each tick passes its value to `showCountdown`, which only updates the text until the value
     * reaches zero.
     */
    private val countdownTimer = object : CountdownTimer(4) {
        override fun onTick(millisUntilFinished: Int) {
            showCountdown(millisUntilFinished)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        uid = intent.getIntExtra("uid", 0)
        // The cast is non-null, so `start` must always supply "robot" or `init` throws here.
        robot = intent.getSerializableExtra("robot") as MatchRobotEvent
        val avatar = intent.getStringExtra("avatar") ?: ""
        val cover = intent.getStringExtra("cover") ?: ""
        val nickname = intent.getStringExtra("name") ?: ""
        val gender = intent.getIntExtra("gender", 0)
        val age = intent.getIntExtra("age", 0)
        val country = intent.getStringExtra("countryCode") ?: ""
        follow = intent.getBooleanExtra("follow", false)

        mBinding().cover.loadImage(cover.screenSizedUrl())
        mBinding().avatar.loadImage(avatar.thumbnail200())
        mBinding().nickname.text = nickname
        mBinding().genderIV.setImageResource(
            if (gender == 1) WidgetIds.genderMaleIcon else WidgetIds.genderFemaleIcon
        )
        mBinding().age.text = age.toString()
        mBinding().countryIV.setImageDrawable(AreaCache.getFlagDrawable(country))
        mBinding().countryName.text = AreaCache.getCountryName(country)

        // When the user is already followed, the button stays hidden and gets no listener.
        if (follow) {
            mBinding().followAdd.gone()
        } else {
            mBinding().followAdd.visible()
            mBinding().followAdd.setOnClickListener { onFollowClick(it) }
        }

        // The fetch runs asynchronously, so `userInfo` can still be null when the follow click or
        // the countdown's end reads it.
        lifecycleScope.launchSafe {
            userInfo = ApiClient.apiService.getUserData(uid.toString())
        }

        countdownTimer.start()

        matchStatus = CallType.MATCHING
        HeartBeatManager.CallStateTracker.enter(matchStatus)
    }

    /**
     * `fetchCount`'s boolean result decides the outcome; on success the cached `userInfo` is
     * marked followed and the button is hidden so it can't be pressed again.
     */
    private fun onFollowClick(it: View) {
        AnalyticsTracker.trackMatchSuccessFollow(uid.toString())
        AnalyticsTracker.trackFollowClick(uid.toString(), CallEventSource.MatchSuccessPage)
        lifecycleScope.launchWithFlag {
            val flag = chatViewModel.fetchCount(uid)
            if (flag) {
                userInfo?.follow = true
                mBinding().followAdd.gone()
                ToastUtils.showLong(getString(StringIds.followSucceeded))
            } else {
                ToastUtils.showLong(getString(StringIds.followFailed))
            }
        }
    }

    /**
     * Empty and without a `super` call, so the back button does nothing and the user can't leave
     * before the call starts.
     */
    override fun onBackPressed() {

    }

    private fun showCountdown(millis: Int) {
        mBinding().timeTV.text = "$millis"
        // A positive value only updates the label; for example, 3 shows "3" and returns, while 0
        // falls through and launches the call.
        if (millis > 0) return
        // Countdown finished: open the match call with the robot's channel
        chatJob = lifecycleScope.launchSafe {
            // Falls back to the repository when the background fetch from `init` hasn't finished
            // or failed.
            val info = userInfo ?: UserRepository.fetchUser(uid.toString())
            AnalyticsTracker.trackMatchSuccessPageAccept(uid.toString())
            Navigator.openSelriTo(
                eventSource = CallEventSource.MatchChat,
                userInfo = info,
                channelId = robot.channel ?: "",
                unlockTime = robot.freeTime,
                videoUrl = robot.videoUrl ?: "",
            )
            // Finishing after navigation removes this screen, and `onStop` then sees `isFinishing`
            // and leaves the tracker state.
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the timer so no late tick starts a call after destruction, then cancels a call
        // launch still in progress.
        countdownTimer.stop()
        chatJob?.cancel()
        chatJob = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Only a finishing activity leaves the state, so moving to the background keeps `MATCHING`
        // registered.
        if (isFinishing) {
            HeartBeatManager.CallStateTracker.leave(matchStatus)
        }
    }

    companion object {
        /**
         * The extra keys here must match those read in `init`; a null `country` comes back as null
         * there and becomes an empty string.
         */
        fun start(
            context: Context,
            robot: MatchRobotEvent,
            uid: Int,
            avatar: String,
            cover: String,
            nickname: String,
            gender: Int,
            age: Int,
            country: String?,
            follow: Boolean,
        ) {
            val intent = Intent(context, MatchSuccessActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("avatar", avatar)
            intent.putExtra("cover", cover)
            intent.putExtra("name", nickname)
            intent.putExtra("gender", gender)
            intent.putExtra("age", age)
            intent.putExtra("countryCode", country)
            intent.putExtra("follow", follow)
            intent.putExtra("robot", robot)
            context.startActivity(intent)
        }
    }
}
