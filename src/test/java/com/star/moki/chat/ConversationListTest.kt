package com.star.moki.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.star.moki.R
import com.star.moki.chat.ChatSupport.visibleTexts
import com.star.moki.chat.ChatSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A message from another user makes a conversation on the Message tab, which opens the chat. */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest {

    @Test
    fun messageTabListsTheConversationAndOpensIt() {
        val (home, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val dan = ChatSupport.otherUser("Dan")
        ChatSupport.chat.sendText(dan.id, me.id, "Are you there?")

        home.findViewById<View>(R.id.message).performClick()
        var row: View? = null
        waitFor("Dan's conversation on the Message tab") {
            val list = home.supportFragmentManager.fragments.firstNotNullOfOrNull { tab ->
                tab.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { l -> l.isShown } }
            }
            list?.scrollToPosition(0) // the user scrolls to the newest conversations
            row = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { visibleTexts(it).containsAll(listOf("Dan", "Are you there?")) } }
            row != null
        }
        row!!.performClick()
        assertEquals(dan.id, ChatSupport.nextIntent().getStringExtra("targetId"))
    }
}
