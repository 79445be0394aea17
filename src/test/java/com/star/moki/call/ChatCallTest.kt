package com.star.moki.call

import android.view.View
import app.common.Navigator
import app.selrito.VideoCallFragment
import backend.CallRoutes
import com.star.moki.R
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.chat.ChatActivityV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A video call started from the chat's video button rings the other user. */
@RunWith(RobolectricTestRunner::class)
class ChatCallTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun videoButtonInChatStartsTheCall() {
        val me = signIn(coins = 200)
        val (b, _) = otherUser("Cat")
        Navigator.openChat(b.id)
        val chat = next(ChatActivityV2::class.java).get()
        var video: View? = null
        waitUntil { chat.findViewById<View>(R.id.video_toggle)?.also { video = it }?.isShown == true }
        video!!.performClick()

        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is VideoCallFragment } }
        val call = CallRoutes.activeCall(b.id)!!
        assertEquals(me.id, call.callerId)
        assertEquals("ringing", call.state)
    }
}
