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
        val (home, me) = ChatSupport.signIn()
        val dan = ChatSupport.otherUser("Dan")
        ChatSupport.chat.sendText(dan.id, me.id, "Are you there?")

        home.findViewById<View>(R.id.message).performClick()
        var row: View? = null
        waitFor("Dan's conversation on the Message tab") {
            val list = home.supportFragmentManager.fragments.firstNotNullOfOrNull { tab ->
                tab.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { l -> l.isShown } }
            }
            row = list?.getChildAt(0)
            row != null && visibleTexts(row!!).containsAll(listOf("Dan", "Are you there?"))
        }
        row!!.performClick()
        assertEquals(dan.id, ChatSupport.nextIntent().getStringExtra("targetId"))
    }
}
