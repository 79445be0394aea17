/*
 * Opens a chat with 100 coins, opens the gift panel and taps the first gift on its first page,
 * then checks the server side: the balance drops by the first catalogue gift's price, a gift
 * record is stored, and Eve gets one text message marked as a gift in its extra JSON.
 */
package com.star.moki.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.Navigator
import app.dialog.GiftDialog
import backend.ChatRoutes
import com.star.moki.R
import com.star.moki.chat.ChatSupport.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A gift sent from the chat's gift panel takes its coins on the server and tells the other user. */
@RunWith(RobolectricTestRunner::class)
class ChatGiftTest {

    @Test
    fun giftInChatTakesTheServersCoins() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        me.coins = 100
        val eve = ChatSupport.otherUser("Eve")
        Navigator.openChat(eve.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        ChatSupport.inputPanel(screen).findViewById<View>(R.id.gift_toggle).performClick()

        val chat = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        var firstGift: View? = null
        // The gifts sit in a GiftDialog child fragment, paged by a ViewPager2 of RecyclerViews;
        // any step can be null until the panel is laid out, so the lookup is repeated inside
        // waitFor.
        waitFor("the gift panel's gifts") {
            val dialog = chat.childFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull()
            val page = (dialog?.view?.findViewById<ViewPager2>(R.id.banner)?.getChildAt(0) as RecyclerView?)?.getChildAt(0)
            firstGift = page?.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0)
            firstGift != null
        }
        firstGift!!.performClick()

        // The tapped gift is taken to be the catalogue's first entry, whose name and price are the
        // expected values.
        val (_, name, price) = ChatRoutes.giftCatalogue.first()
        waitFor("the coins taken") { me.coins == 100 - price }
        // The record holds sender, receiver, a count of 1 and the price.
        assertEquals(listOf(me.id, eve.id, 1, price), ChatSupport.chat.gifts.last())
        // Eve is not signed in on the device, so the notice waits in her server inbox; single
        // requires exactly one text message.
        val notice = ChatSupport.received(eve.id, "RC:TxtMsg").single()
        assertEquals("gift", JSONObject(notice.content.getString("extra")).getString("type"))
        assertEquals(true, notice.content.getString("content").contains(name))
    }
}
