package com.star.moki.call

import android.os.Looper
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
import com.star.moki.texts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The in-call chat: the caller's greeting and typed text reach the other side, and both sides' lines show in the call. */
@RunWith(RobolectricTestRunner::class)
class CallChatTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun greetingAndTypedTextReachThePeerAndEveryLineShows() {
        val me = signIn(coins = 500)
        val (b, bToken) = otherUser("Gia")
        val screen = inCall(answeredCall(b, bToken).first.get())!!.requireView()
        val chat = ChatRoutes.state(server.backend)
        fun sent() = runCatching { chat.log.toList() }.getOrDefault(emptyList())
            .filter { it.fromUserId == me.id && it.targetId == b.id && it.objectName == "App:TempMsg" }.map { it.content }
        val messages = screen.findViewById<RecyclerView>(R.id.messages)
        fun lines() = (messages.adapter as BaseQuickAdapter<*, *>).data.map { (it as CallChat).message }
        // The greeting goes out between 5 and 10 seconds into the call, and shows in the call's list.
        waitUntil(20_000) { sent().isNotEmpty() }
        val greeting = sent().single()
        assertTrue(CallRoutes.callLines["callMsg"]!!.contains(greeting.getString("content")))
        assertEquals(me.id, greeting.getString("userId"))
        waitUntil { lines() == listOf(greeting.getString("content")) }

        fun type(text: String) {
            // A second apart, as a user types: the call screen drops a tap on send within a second of the last.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.findViewById<View>(R.id.send).performClick()
            val input = ShadowDialog.getLatestDialog()
            input.findViewById<EditText>(R.id.et_input).setText(text)
            input.findViewById<View>(R.id.iv_send).performClick()
        }
        type("Nice to meet you")
        waitUntil { lines().size == 2 }
        // The peer's line goes into the same list.
        chat.sendContent(b.id, me.id, "App:TempMsg", JSONObject().put("content", "You too").put("userId", b.id).put("isSound", "0"))
        waitUntil { lines().size == 3 }
        type("Where are you from?")
        waitUntil { lines().size == 4 }
        // An empty field sends nothing and adds no line.
        type("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val mine = listOf(greeting.getString("content"), "Nice to meet you", "Where are you from?")
        assertEquals(mine, sent().map { it.getString("content") })
        assertEquals(listOf(mine[0], mine[1], "You too", mine[2]), lines())
        // The list shows its newest line.
        waitUntil { (0 until messages.childCount).map { messages.getChildAt(it) }.any { texts(it).firstOrNull() == mine[2] } }
    }
}
