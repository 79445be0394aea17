/*
 * Exercises random matching from the Match tab against the test backend: each matching test clears
 * CallRoutes.matchable and puts in one user, so the server has exactly one candidate, then taps
 * "start now" through startMatching. With an empty value the flow goes from MatchingActivity
 * straight to the call screen; with a video path it passes through MatchSuccessActivity first; a
 * user short of coins lands on the recharge sheet. Calls are checked on the server through
 * CallRoutes.activeCall, and by joining a Peer to the call's channel as the other user.
 */
package com.star.moki.call

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.selrito.SelriToFragment
import app.selrito.UnlockVideoCallFragment
import backend.CallRoutes
import com.star.moki.activity.RechargeBottomActivity
import com.star.moki.call.CallTestSupport.home
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.databinding.FragmentMatchBinding
import com.star.moki.dialog.MatchRetentionDialog
import com.star.moki.match.MatchSuccessActivity
import com.star.moki.money.MoneySteps.tapText
import com.star.moki.match.MatchingActivity
import com.star.moki.texts
import io.agora.rtc2.ChannelRegistry
import match.MatchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Random video matching from the Match tab: the server pairs the user with another one, and the match call starts. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun matchFoundOnTheServerOpensItsCall() {
        val me = signIn(coins = 200)
        val (anchor, _) = otherUser("Mia")
        // Clearing first keeps candidates left by an earlier test out of this one, so the match
        // can only fall on the user added next.
        CallRoutes.matchable.clear()
        CallRoutes.matchable[anchor.id] = ""

        startMatching()
        // The matching screen must be started before the call screen; the call screen is the one
        // taken after it.
        next(MatchingActivity::class.java)
        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is SelriToFragment } }
        val call = CallRoutes.activeCall(anchor.id)!!
        assertTrue(call.match && call.callerId == me.id)
        // The match call is paid once at the default price: with 200 coins at sign-in the balance
        // must settle at 200 minus CallRoutes.DEFAULT_PRICE, which the server takes after the call
        // starts, hence the wait.
        waitUntil { me.coins == 200 - CallRoutes.DEFAULT_PRICE }

        // The peer joins with the anchor's id and token, so finding the signed-in user's id in
        // peer.seen shows the app joined the same channel.
        val peer = CallTestSupport.Peer(anchor.id.toInt())
        ChannelRegistry.current().join(call.channelId, call.tokens[anchor.id], peer)
        waitUntil { peer.seen.contains(me.id.toInt()) }
    }

    @Test
    fun leavingAMatchCallInItsFirstSecondsAsksToStayAndHangsUpOnlyWhenConfirmed() {
        signIn(coins = 200)
        val (anchor, _) = otherUser("Zoe")
        CallRoutes.matchable.clear()
        CallRoutes.matchable[anchor.id] = ""
        startMatching()
        next(MatchingActivity::class.java)
        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is SelriToFragment && it.isResumed } }
        val call = CallRoutes.activeCall(anchor.id)!!
        // The retention checks below are about a live call, so the exit is only pressed once the
        // server holds the call as answered.
        waitUntil { call.state == "answered" }
        val exit = phone.findViewById<View>(com.star.moki.R.id.exit)!!

        exit.performClick()
        // Choosing to stay must close the dialog, keep the call screen open and leave the call
        // answered on the server.
        tapText(retentionDialog().window!!.decorView, "Keep chatting")
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(phone.isFinishing)
        assertEquals("answered", call.state)

        // A second later (the button takes one tap a second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        exit.performClick()
        tapText(retentionDialog().window!!.decorView, "Leave")
        // After "Leave" both sides of the hang-up must show: the server marks the call ended and
        // the screen finishes.
        waitUntil { call.state == "ended" && phone.isFinishing }
    }

    /** The retention dialog the call screen shows. */
    private fun retentionDialog(): MatchRetentionDialog {
        // The latest dialog may be some other dialog for a while; the safe cast yields null until
        // the retention dialog is the one showing.
        waitUntil { (ShadowDialog.getLatestDialog() as? MatchRetentionDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as MatchRetentionDialog
    }

    @Test
    fun robotMatchShowsTheMatchedUserThenItsCall() {
        val me = signIn(coins = 200)
        val (robot, _) = otherUser("Ava")
        CallRoutes.matchable.clear()
        // Here the value is a video path, where the other tests leave it empty; with it, matching
        // goes through the match success screen before the call.
        CallRoutes.matchable[robot.id] = "video/robot-${robot.id}.mp4"

        startMatching()
        next(MatchingActivity::class.java)
        val success = next(MatchSuccessActivity::class.java).get()
        assertTrue(texts(success.window.decorView).contains("Ava"))
        // The match screen counts down (the clock moves as waitUntil waits), then opens the match
        // call, where the robot's video plays.
        waitUntil { shadowOf(success.application).peekNextStartedActivity() != null }
        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is UnlockVideoCallFragment && it.isResumed } }
        // The success screen closes itself once it has opened the call.
        assertTrue(success.isFinishing)
        assertTrue(texts(phone.window.decorView).any { it.startsWith("Ava,") })
        val call = CallRoutes.activeCall(robot.id)!!
        assertTrue(call.match && call.callerId == me.id)
    }

    @Test
    fun userWithoutFreeMatchesOrCoinsAboveThePriceIsSentToRecharge() {
        // With 20 coins and nothing else set up, the tap on "start now" must go straight to the
        // recharge sheet, with no matching screen before it.
        signIn(coins = 20)
        startMatching()
        next(RechargeBottomActivity::class.java)
    }

    /** Match tab, "start now". */
    private fun startMatching() {
        // Tab 1 is the Match tab, as the wait for a resumed MatchFragment confirms.
        home.getTabView(1).performClick()
        waitUntil { home.supportFragmentManager.fragments.any { it is MatchFragment && it.isResumed } }
        val match = home.supportFragmentManager.fragments.first { it is MatchFragment }
        DataBindingUtil.getBinding<FragmentMatchBinding>(match.requireView())!!.startNowLL.performClick()
    }
}
