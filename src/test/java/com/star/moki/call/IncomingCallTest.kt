package com.star.moki.call

import android.view.View
import app.selrito.IncomingCallFragment
import app.selrito.VideoCallFragment2
import backend.CallRoutes
import com.star.moki.call.CallTestSupport.next
import com.star.moki.nextIntent
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.post
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import io.agora.rtc2.ChannelRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** Another user calls the signed-in user: the incoming call screen rings and is answered. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest : IncomingCall() {

    @Test
    fun answeredCallConnectsBothSides() {
        val caller = otherUser("Cal")
        val (phone, incoming, call) = ring(caller)
        incoming.requireView().findViewById<View>(com.star.moki.R.id.accept).performClick()
        waitUntil { call.state == "answered" }
        val peer = CallTestSupport.Peer(caller.first.id.toInt())
        ChannelRegistry.current().join(call.channelId, call.tokens[caller.first.id], peer)
        waitUntil { phone.supportFragmentManager.fragments.any { it is VideoCallFragment2 } }
        assertTrue(peer.seen.contains(call.calleeId.toInt()))
    }
}

/** Another user calls the signed-in user: the incoming call screen rings and is refused. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallRefusedTest : IncomingCall() {

    @Test
    fun refusedCallClosesTheScreenAndEndsTheCallOnTheServer() {
        val (phone, incoming, call) = ring(otherUser("Cy"))
        incoming.requireView().findViewById<View>(com.star.moki.R.id.rejected).performClick()
        waitUntil { phone.isFinishing }
        assertEquals("refused", call.state)
    }
}

/** What both incoming-call tests do: ring the signed-in user, and close the screens after. */
abstract class IncomingCall {
    /** The caller calls the signed-in user; returns the incoming call's screen, its fragment and the call. */
    protected fun ring(caller: Pair<backend.Account, String>): Triple<CallPhoneActivity, IncomingCallFragment, CallRoutes.Call> {
        val me = signIn(coins = 0)
        caller.first.coins = 200
        // The ringing screen's pulse restarts itself at its end; frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        post(caller.second, "app/s-call/transfer/create", "userId=${me.id}&freeCall=false&from=6")
        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is IncomingCallFragment } }
        val fragment = phone.supportFragmentManager.fragments.filterIsInstance<IncomingCallFragment>().first()
        return Triple(phone, fragment, CallRoutes.activeCall(caller.first.id)!!)
    }

    @org.junit.After
    fun closeScreens() {
        ShadowChoreographer.setPaused(false)
        CallTestSupport.closeScreens()
    }
}

/** A call that comes while no screen of the app is on show opens the incoming call screen. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallInBackgroundTest {

    @Test
    fun callInTheBackgroundOpensTheIncomingScreen() {
        val me = signIn(coins = 0)
        val caller = otherUser("Bea")
        caller.first.coins = 200
        CallTestSupport.closeScreens()
        post(caller.second, "app/s-call/transfer/create", "userId=${me.id}&freeCall=false&from=6")
        val intent = nextIntent()
        assertEquals(CallPhoneActivity::class.java.name, intent.component?.className)
        assertEquals(caller.first.id.toString(), (intent.getSerializableExtra("callInfo") as com.star.moki.model.CallInfo).userId)
    }
}
