/*
 * Grants the signed-in user one free gift through ChatSupport.chat, sends a first text, and waits
 * for two dialogs: the box animation and the gift picture. The server's gift log must then hold a
 * single entry for this user, the other user and gift 1 with 0 coins. The user's coins and bag
 * must stay empty, and a gift message named Rose must reach the other user.
 */
package com.star.moki.chat

import android.view.View
import app.common.Navigator
import com.star.moki.R
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** With a free gift waiting, the first message sent opens the gift box, and the free gift goes to the other user without coins. */
@RunWith(RobolectricTestRunner::class)
class FreeGiftBoxTest {

    @Test
    fun firstMessageOpensTheBoxAndGivesTheFreeGift() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        chat.grant(me.id, 1)
        val gus = ChatSupport.otherUser("Gus")
        Navigator.openChat(gus.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        val panel = ChatSupport.inputPanel(screen)
        panel.contentView.setText("Hi Gus")
        panel.findViewById<View>(R.id.send_toggle).performClick()

        waitFor("the gift box and the gift") {
            // Only dialogs still showing count, and each view is searched across all of them
            // because the box and the picture may sit in separate dialogs.
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
            shown.any { it.findViewById<View>(R.id.lottie_box) != null } && shown.any { it.findViewById<View>(R.id.gift_image) != null }
        }
        waitFor("the free gift given") { chat.gifts.isNotEmpty() }
        assertEquals(listOf(me.id, gus.id, 1, 0), chat.gifts.single())
        assertEquals(0, me.coins)
        assertEquals(emptyList<Int>(), chat.bag(me.id))
        assertEquals("Rose", ChatSupport.received(gus.id, "App:GiftMsg").single().content.getString("name"))
    }
}
