/*
 * Opens a chat with a user who holds 100 coins, then has that user give gift 1 through
 * ChatSupport.chat. The server must charge 10 coins, and the chat's adapter must gain a gift
 * message named Rose from that sender. An SvgaDialog must also start among the chat fragment's
 * child fragments, which the lifecycle callbacks registered before the gift will catch.
 */
package com.star.moki.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.Navigator
import app.dialog.SvgaDialog
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.waitFor
import com.star.moki.chat.content.GiftMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A gift the other user gives in the chat arrives in it and plays its animation. */
@RunWith(RobolectricTestRunner::class)
class ReceiveGiftTest {

    @Test
    fun givenGiftArrivesAndPlays() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val finn = ChatSupport.otherUser("Finn").apply { coins = 100 }
        Navigator.openChat(finn.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        ChatSupport.inputPanel(screen)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        val played = ArrayList<String>()
        // The callbacks are registered before the gift is given, because the animation dialog may
        // start and finish before a later check could find it; false watches only direct children
        // of this manager.
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { if (f is SvgaDialog) played += f.javaClass.simpleName }
        }, false)

        // Finn gives a Rose in the chat (as Finn's app asks the server).
        chat.give(finn.id, me.id, "1", 1)
        assertEquals(90, finn.coins)
        waitFor("the gift in the chat") {
            fragment.mAdapter!!.data.any { (it.content as? GiftMessage)?.name == "Rose" && it.senderUserId == finn.id }
        }
        waitFor("the gift's animation") { played.isNotEmpty() }
    }
}
