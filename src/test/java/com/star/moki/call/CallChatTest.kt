package com.star.moki.call

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.model.CallChat
import backend.CallRoutes
import backend.ChatRoutes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.moki.R
import com.star.moki.call.CallTestSupport.answeredCall
import com.star.moki.call.CallTestSupport.inCall
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.server
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The in-call chat: the caller's greeting and typed text reach the other side, whose text shows in the call. */
@RunWith(RobolectricTestRunner::class)
class CallChatTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun greetingAndTypedTextReachThePeerAndTheirTextShows() {
        val me = signIn(coins = 500)
        val (b, bToken) = otherUser("Gia")
        val screen = inCall(answeredCall(b, bToken).first.get())!!.requireView()
        val chat = ChatRoutes.state(server.backend)
        // The greeting goes out between 5 and 10 seconds into the call.
        waitUntil(20_000) { runCatching { chat.log.toList() }.getOrDefault(emptyList()).any { it.fromUserId == me.id && it.targetId == b.id && it.objectName == "App:TempMsg" } }
        val greeting = chat.log.last { it.fromUserId == me.id && it.objectName == "App:TempMsg" }.content
        assertTrue(CallRoutes.callLines["callMsg"]!!.contains(greeting.getString("content")))
        assertEquals(me.id, greeting.getString("userId"))

        screen.findViewById<View>(R.id.send).performClick()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_input).setText("Nice to meet you")
        input.findViewById<View>(R.id.iv_send).performClick()
        waitUntil { runCatching { chat.log.toList() }.getOrDefault(emptyList()).any { it.fromUserId == me.id && it.objectName == "App:TempMsg" && it.content.getString("content") == "Nice to meet you" } }

        chat.sendContent(b.id, me.id, "App:TempMsg", JSONObject().put("content", "You too").put("userId", b.id).put("isSound", "0"))
        // The peer's line goes into the call screen's message list.
        val messages = screen.findViewById<RecyclerView>(R.id.messages)
        waitUntil { messages.adapter?.itemCount == 1 }
        assertEquals("You too", ((messages.adapter as BaseQuickAdapter<*, *>).data.single() as CallChat).message)
        waitUntil { messages.childCount == 1 && messages.getChildAt(0).isShown }
    }
}
