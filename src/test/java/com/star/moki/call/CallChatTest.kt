package com.star.moki.call

import backend.CallRoutes
import backend.ChatRoutes
import com.star.moki.call.CallTestSupport.answeredCall
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.server
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-call chat: a few seconds into the call the caller's greeting reaches the other side. */
@RunWith(RobolectricTestRunner::class)
class CallChatTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun greetingInCallReachesThePeer() {
        val me = signIn(coins = 500)
        val (b, bToken) = otherUser("Gia")
        answeredCall(b, bToken)
        val chat = ChatRoutes.state(server.backend)
        // The greeting goes out between 5 and 10 seconds into the call.
        waitUntil(20_000) { runCatching { chat.log.toList() }.getOrDefault(emptyList()).any { it.fromUserId == me.id && it.targetId == b.id && it.objectName == "App:TempMsg" } }
        val greeting = chat.log.last { it.fromUserId == me.id && it.objectName == "App:TempMsg" }.content
        assertTrue(CallRoutes.callLines["callMsg"]!!.contains(greeting.getString("content")))
        assertEquals(me.id, greeting.getString("userId"))
    }
}
