/*
 * Covers calls started from another user's profile, using CallTestSupport helpers that open the
 * profile and call, and, in answeredCall, return the call screen, the server's call and a joined
 * peer. One test follows a call through billing, the in-call timer, recharge, report and the peer
 * hanging up. The others check that a caller below the price is sent to recharge with no call
 * made, and that calling a busy user brings a recommendation whose Call button calls a different
 * user.
 */
package com.star.moki.call

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.CallRoutes
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.RechargeBottomActivity
import com.star.moki.call.CallTestSupport.answeredCall
import com.star.moki.call.CallTestSupport.inCall
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.openProfileAndCall
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.peerHangsUp
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.dialog.RecommendFollowDialog
import com.star.moki.money.MoneySteps.tapText
import io.agora.capture.preview.AgoraManager
import share.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A calls B from B's profile; B answers; the call is billed by its heartbeat, timed, recharged and reported; B hangs up. */
@RunWith(RobolectricTestRunner::class)
class ProfileCallTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun callFromProfileIsAnsweredBilledAndEnded() {
        val me = signIn(coins = 200)
        val (b, bToken) = otherUser("Bea")
        val (phone, channel, peer) = answeredCall(b, bToken)
        assertEquals(me.id, channel.callerId)
        assertTrue(peer.seen.contains(me.id.toInt()))
        // Besides the peer seeing the caller, the app's own RTC engine must list B's uid among its
        // remote users.
        assertTrue((AgoraManager.rtcEngine!!.standInState()["remoteUids"] as Set<*>).contains(b.id.toInt()))
        waitUntil { me.coins == 200 - CallRoutes.DEFAULT_PRICE }

        // In the call: the timer counts, recharge opens the recharge sheet, report sends a screenshot.
        val screen = inCall(phone.get())!!.requireView()
        val time = screen.findViewById<TextView>(R.id.time)
        // Reading the timer once and then waiting for a different text shows that it is ticking,
        // not only set once.
        waitUntil { time.text.startsWith("00:00:") }
        val shown = time.text.toString()
        waitUntil { time.text.toString() != shown }
        screen.findViewById<View>(R.id.charge).performClick()
        next(RechargeBottomActivity::class.java)
        screen.findViewById<View>(R.id.report).performClick()
        (screen as ViewGroup).children.filterIsInstance<ShareDialog>().single().findViewById<View>(R.id.submit).performClick()
        // The server report must come from the caller about B, with type "2" and a screenshot
        // field of two comma-separated entries.
        waitUntil { ProfileRoutes.reports.any { it.from == me.id && it.userId == b.id && it.type == "2" && it.screenshot.split(",").size == 2 } }

        // B hangs up: A's call screen closes and the call-end screen opens.
        peerHangsUp(phone, channel, peer, bToken)
        assertEquals("ended", channel.state)
    }

    @Test
    fun callerWithTooFewCoinsIsSentToRecharge() {
        // One coin under the price: the app sends the caller to recharge before any call is
        // opened, so activeCall stays null.
        signIn(coins = CallRoutes.DEFAULT_PRICE - 1)
        val (b, _) = otherUser("Bo")
        openProfileAndCall(b.id)
        next(RechargeBottomActivity::class.java)
        assertEquals(null, CallRoutes.activeCall(b.id))
    }

    @Test
    fun busyCalleeBringsARecommendationOfAFreeUser() {
        val me = signIn(coins = 200)
        val (b, _) = otherUser("Bix")
        val (c, _) = otherUser("Cy")
        // A call in state "answered" between Cy and Bix is what makes Bix busy when the profile
        // call is placed.
        CallRoutes.calls["busy-${b.id}"] = CallRoutes.Call("busy-${b.id}", c.id, b.id, CallRoutes.DEFAULT_PRICE).apply { state = "answered" }
        // Dot is made after the busy call and is the only user made here who is not in a call; the
        // test expects the recommendation's Call button to call Dot.
        val (d, _) = otherUser("Dot")
        openProfileAndCall(b.id)
        waitUntil { ShadowDialog.getLatestDialog() is RecommendFollowDialog }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Call")
        next(CallPhoneActivity::class.java)
        waitUntil { CallRoutes.activeCall(d.id)?.callerId == me.id }
    }
}
