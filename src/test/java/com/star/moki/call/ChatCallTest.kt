package com.star.moki.call

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.Navigator
import app.selrito.VideoCallFragment
import backend.Account
import backend.CallRoutes
import backend.ChatRoutes
import com.star.moki.R
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.chat.ChatActivityV2
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A video call started from the chat's video button, or from a call record in the chat, rings the other user. */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun videoButtonInChatStartsTheCall() {
        val (me, b, chat) = openChatWithNewUser("Cat")
        chat.findViewById<View>(R.id.video_toggle).performClick()

        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is VideoCallFragment } }
        val call = CallRoutes.activeCall(b.id)!!
        assertEquals(me.id, call.callerId)
        assertEquals("ringing", call.state)
    }

    @Test
    fun tappingACallRecordInTheChatCallsBack() {
        val (me, b, chat) = openChatWithNewUser("Dan")
        // A record of an earlier call with Dan comes in; a tap on it calls him.
        ChatRoutes.state(CallTestSupport.server.backend)
            .sendContent(b.id, me.id, "App:CallMsg", JSONObject().put("type", "2").put("status", "1").put("time", "75"))
        var record: View? = null
        waitUntil { record = chat.findViewById<RecyclerView>(R.id.recycler_view)?.findViewById<View>(R.id.call_text)?.parent as View?; record != null }
        record!!.performClick()

        next(CallPhoneActivity::class.java)
        assertEquals(me.id, CallRoutes.activeCall(b.id)!!.callerId)
    }

    /** Signs in with coins, opens the chat with a new user and waits for it to show: me, them and the chat. */
    private fun openChatWithNewUser(name: String): Triple<Account, Account, ChatActivityV2> {
        val me = signIn(coins = 200)
        val (them, _) = otherUser(name)
        Navigator.openChat(them.id)
        val chat = next(ChatActivityV2::class.java).get()
        waitUntil { chat.findViewById<View>(R.id.video_toggle)?.isShown == true }
        return Triple(me, them, chat)
    }
}
