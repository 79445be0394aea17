/*
 * Has the server push an App:UserStatusOnline message about another user with a fresh heartbeat,
 * which makes the app open the fake incoming-call screen. It then tests both of that screen's
 * buttons. Refusing is checked through a MatchRoutes strategy record for the pair, with no call
 * placed. Answering is checked by the signed-in user placing a real call to that other user.
 */
package com.star.moki.call

import android.view.View
import backend.Account
import backend.CallRoutes
import backend.ChatRoutes
import backend.MatchRoutes
import com.google.gson.Gson
import com.star.moki.R
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.server
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallFakeActivity
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The server's fake incoming call (an IM FakeCallMessage from an online user): refused, or answered as a real call. */
@RunWith(RobolectricTestRunner::class)
class FakeCallTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun refusingAFakeCallTellsTheServer() {
        val me = signIn(coins = 200)
        val (anchor, _) = otherUser("Lia")
        val fake = fakeCall(anchor, me)

        fake.findViewById<View>(R.id.refuse).performClick()
        waitUntil { fake.isFinishing }
        // The refusal reaches the server as a strategy entry for this user and the other user, and
        // it arrives only after the screen starts closing.
        waitUntil { MatchRoutes.strategies.contains(MatchRoutes.Strategy(me.id, anchor.id, 4)) }
        // Refusing places no call to the other user.
        assertTrue(CallRoutes.activeCall(anchor.id) == null)
    }

    @Test
    fun answeringAFakeCallCallsTheUser() {
        val me = signIn(coins = 200)
        val (anchor, _) = otherUser("Noa")
        val fake = fakeCall(anchor, me)

        fake.findViewById<View>(R.id.answer).performClick()
        next(CallPhoneActivity::class.java)
        waitUntil { fake.isFinishing }
        // Answering does not accept a call from the other user: the app dials them, with the
        // signed-in user as the caller.
        assertTrue(CallRoutes.activeCall(anchor.id)!!.callerId == me.id)
    }

    /** The server sends the user a fake call from the other user, who is online; the fake call screen opens. */
    private fun fakeCall(from: Account, to: Account): CallFakeActivity {
        // The heartbeat is stamped with the current time just before the message is sent.
        from.lastHeartbeat = System.currentTimeMillis()
        // The content is itself a JSON string carrying the user id as a number; a random uId keeps
        // each message distinct.
        val payload = mapOf("objectName" to "App:UserStatusOnline", "content" to Gson().toJson(mapOf("userId" to from.id.toLong())), "uId" to UUID.randomUUID().toString())
        ChatRoutes.state(server.backend).send(from.id, 1, to.id, Gson().toJson(payload))
        val fake = next(CallFakeActivity::class.java).get()
        // The fake call screen must show the caller's name somewhere in its text.
        assertTrue(texts(fake.window.decorView).contains(from.name))
        return fake
    }
}
