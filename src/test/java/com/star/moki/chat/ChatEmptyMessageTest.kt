/*
 * Opens a chat as a user with free messages and taps send with an empty text field, then compares
 * the chat list size, the account's free messages and the server's message log with their values
 * before. As nothing should happen there is no state to wait for, so the looper is run for a fixed
 * while.
 */
package com.star.moki.chat

import android.os.Looper
import android.view.View
import app.common.Navigator
import com.star.moki.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Send with nothing typed sends nothing: no message, no free message spent. */
@RunWith(RobolectricTestRunner::class)
class ChatEmptyMessageTest {

    @Test
    fun emptyMessageIsNotSent() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val lee = ChatSupport.otherUser("Lee")
        Navigator.openChat(lee.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        val panel = ChatSupport.inputPanel(screen)
        val chat = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        ChatSupport.waitFor("the chat's list") { chat.mAdapter != null }
        val shown = chat.mAdapter!!.data.size
        val free = me.freeMessages

        panel.contentView.setText("")
        panel.findViewById<View>(R.id.send_toggle).performClick()
        // Twenty rounds of idling with 50 ms sleeps give about a second for a send to surface; any
        // send would show in one of the three checks below.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertEquals(shown, chat.mAdapter!!.data.size)
        assertEquals(free, me.freeMessages)
        assertTrue(ChatSupport.chat.log.none { it.fromUserId == me.id && it.targetId == lee.id && it.objectName == "RC:TxtMsg" })
    }
}
