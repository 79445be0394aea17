package com.star.moki.chat

import android.view.View
import app.common.Navigator
import com.star.moki.R
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.visibleTexts
import com.star.moki.chat.ChatSupport.waitFor
import io.rong.message.TextMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A message from a user of another language shows with its translation into the app's language
 * (the server's translate/translateText; the stand-in marks the text with the language asked for).
 */
@RunWith(RobolectricTestRunner::class)
class ChatTranslationTest {

    @Test
    fun receivedTextShowsItsTranslation() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val rosa = ChatSupport.otherUser("Rosa").apply { langCode = "es" }
        Navigator.openChat(rosa.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        ChatSupport.inputPanel(screen)
        val list = screen.findViewById<View>(R.id.recycler_view)

        chat.sendText(rosa.id, me.id, "Hola, ¿qué tal?")
        waitFor("the message") { visibleTexts(list).contains("Hola, ¿qué tal?") }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        waitFor("the translation kept with the message") {
            fragment.mAdapter!!.data.any { (it.content as? TextMessage)?.extra.orEmpty().contains("[en] Hola") }
        }
        // The app keeps the translation with the message; the row shows it when the list is next
        // drawn, here when the next message arrives.
        chat.sendText(rosa.id, me.id, "Buenas noches")
        waitFor("the translation") { visibleTexts(list).containsAll(listOf("Buenas noches", "[en] Hola, ¿qué tal?")) }
    }
}
