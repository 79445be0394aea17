package com.star.moki.call

import backend.CallRoutes
import com.star.moki.activity.RechargeBottomActivity
import com.star.moki.call.CallTestSupport.answeredCall
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.openProfileAndCall
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.peerHangsUp
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import io.agora.capture.preview.AgoraManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A calls B from B's profile; B answers; the call is billed by its heartbeat; B hangs up. */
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
        assertTrue((AgoraManager.rtcEngine!!.standInState()["remoteUids"] as Set<*>).contains(b.id.toInt()))
        waitUntil { me.coins == 200 - CallRoutes.DEFAULT_PRICE }

        // B hangs up: A's call screen closes and the call-end screen opens.
        peerHangsUp(phone, channel, peer, bToken)
        assertEquals("ended", channel.state)
    }

    @Test
    fun callerWithTooFewCoinsIsSentToRecharge() {
        signIn(coins = CallRoutes.DEFAULT_PRICE - 1)
        val (b, _) = otherUser("Bo")
        openProfileAndCall(b.id)
        next(RechargeBottomActivity::class.java)
        assertEquals(null, CallRoutes.activeCall(b.id))
    }
}
