package com.star.moki.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.star.moki.R
import com.star.moki.chat.ChatSupport.visibleTexts
import com.star.moki.chat.ChatSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Messages from another user make a conversation on the Message tab with their unread count,
 * which opens the chat; leaving the chat clears the count.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest {

    @Test
    fun messageTabListsTheConversationAndOpensIt() {
        val (home, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val dan = ChatSupport.otherUser("Dan")
        listOf("Hi", "Hello?", "Are you there?").forEach { ChatSupport.chat.sendText(dan.id, me.id, it) }

        home.findViewById<View>(R.id.message).performClick()
        var row: View? = null
        waitFor("Dan's conversation on the Message tab") {
            val list = home.supportFragmentManager.fragments.firstNotNullOfOrNull { tab ->
                tab.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { l -> l.isShown } }
            }
            list?.scrollToPosition(0) // the user scrolls to the newest conversations
            row = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { visibleTexts(it).containsAll(listOf("Dan", "3")) } }
            row != null
        }
        row!!.performClick()
        val open = ChatSupport.nextIntent()
        assertEquals(dan.id, open.getStringExtra("targetId"))
        val chat = Robolectric.buildActivity(ChatActivityV2::class.java, open).setup()
        // The user reads the chat before leaving it: its fragment comes in once Dan's record has
        // loaded, which may take longer than the screen's start.
        ChatSupport.inputPanel(chat.get())
        chat.pause().stop().destroy()
        waitFor("the unread count cleared") { !row!!.findViewById<View>(R.id.tv_unread).isShown }
    }
}
