/*
 * Builds an answered call between the signed-in user and a new user through CallTestSupport, lets
 * the other side hang up, and then presses the call-end screen's buttons. Each test makes its own
 * ended call with endedCall. The closeScreens hook after each test destroys every screen the test
 * started, newest first. Outcomes are checked against the test server's state in ProfileRoutes and
 * CallRoutes, polled with waitUntil, because the app's requests finish only as the main looper
 * runs.
 */
package com.star.moki.call

import android.view.View
import backend.CallRoutes
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.call.CallTestSupport.answeredCall
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.peerHangsUp
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallEndActivity
import com.star.moki.call.activity.CallEndRecommendActivity
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.chat.ChatActivityV2
import com.star.moki.dialog.RecommendFollowDialog
import com.star.moki.money.MoneySteps.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The call-end screen after a call the other side ended: follow, chat, call again, and the recommendation after a very short call. */
@RunWith(RobolectricTestRunner::class)
class CallEndTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    /** A call b answers and then ends; returns the call-end screen, the signed-in user's id and b's. */
    private fun endedCall(name: String): Triple<CallEndActivity, String, String> {
        // The caller starts with 500 coins so that the call can be paid for.
        val me = signIn(coins = 500)
        val (b, bToken) = otherUser(name)
        val (phone, call, peer) = answeredCall(b, bToken)
        // peerHangsUp waits for a nonzero call duration, removes b from the channel, posts the
        // hangup and destroys the call screen; get() returns the CallEndActivity it started.
        return Triple(peerHangsUp(phone, call, peer, bToken).get(), me.id, b.id)
    }

    @Test
    fun followThenChat() {
        val (end, me, b) = endedCall("Fay")
        val follow = end.findViewById<View>(R.id.follow)
        follow.performClick()
        // Both conditions must hold before the chat button is tapped: the server has the follow
        // recorded and the follow button has hidden.
        waitUntil { ProfileRoutes.isFollowing(me, b) && follow.visibility == View.GONE }
        end.findViewById<View>(R.id.chat).performClick()
        assertTrue(end.isFinishing)
        // The chat button finishes the end screen and asks for ChatActivityV2, with b's id in the
        // "targetId" extra.
        assertEquals(b, next(ChatActivityV2::class.java).get().intent.getStringExtra("targetId"))
    }

    @Test
    fun callAgainRingsTheSameUser() {
        val (end, me, b) = endedCall("Gus")
        end.findViewById<View>(R.id.call).performClick()
        next(CallPhoneActivity::class.java)
        // Calling again places a new call on the server, and it appears there only once the
        // request has been handled.
        waitUntil { CallRoutes.activeCall(b) != null }
        // The new call goes from the signed-in user to b, not the other way round.
        assertEquals(me, CallRoutes.activeCall(b)!!.callerId)
    }

    @Test
    fun veryShortCallRecommendsAnotherUserToCall() {
        val (end, me, _) = endedCall("Hugo")
        // Cleo is created before cancel is tapped, so the server already holds another user to
        // recommend.
        val (c, _) = otherUser("Cleo")
        end.findViewById<View>(R.id.cancel).performClick()
        // Destroys the end screen and the screens under it before the recommend screen is started.
        CallTestSupport.closeScreens()

        next(CallEndRecommendActivity::class.java)
        // The recommend screen shows its RecommendFollowDialog after a delay, so the test polls
        // for the latest dialog.
        waitUntil { ShadowDialog.getLatestDialog() is RecommendFollowDialog }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        tapText(dialog, "Follow")
        waitUntil { ProfileRoutes.isFollowing(me, c.id) }
        tapText(dialog, "Call")
        next(CallPhoneActivity::class.java)
        waitUntil { CallRoutes.activeCall(c.id)?.callerId == me }
    }
}
