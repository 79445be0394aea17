/*
 * Drives the chat screen end to end: it signs in a user who has free messages, opens a chat with
 * another user through Navigator, types into the input panel and taps send. The server must then
 * hold exactly one text from this user with the typed content, and the free count must have
 * dropped by one. The screen's list must show the text with no Retry label, and a reply sent back
 * through ChatSupport.chat must then appear in the same list.
 */
package com.star.moki.chat

import app.common.Navigator
import com.star.moki.R
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.visibleTexts
import com.star.moki.chat.ChatSupport.waitFor
import com.star.moki.chat.panel.InputPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A text from the chat screen reaches the other user through the server, and their reply shows. */
@RunWith(RobolectricTestRunner::class)
class ChatTextTest {

    @Test
    fun textReachesTheOtherUserAndTheReplyArrives() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val bob = ChatSupport.otherUser("Bob")
        Navigator.openChat(bob.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        val panel = ChatSupport.inputPanel(screen)
        // The count is read before sending so the drop can be checked: a user starting with 5 free
        // messages must have 4 after the send.
        val free = me.freeMessages
        panel.contentView.setText("Hello Bob")
        panel.findViewById<android.view.View>(R.id.send_toggle).performClick()

        val texts = ChatSupport.received(bob.id, "RC:TxtMsg")
        assertEquals(me.id, texts.single().fromUserId)
        assertEquals("Hello Bob", texts.single().content.getString("content"))
        assertEquals(free - 1, me.freeMessages)
        val list = screen.findViewById<android.view.View>(R.id.recycler_view)
        waitFor("the sent text on screen") { visibleTexts(list).contains("Hello Bob") }
        assertFalse(visibleTexts(list).contains("Retry"))

        chat.sendText(bob.id, me.id, "Hi, how are you?")
        waitFor("the reply on screen") { visibleTexts(list).contains("Hi, how are you?") }
    }
}
