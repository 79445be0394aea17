/*
 * Answers a call, opens the gift dialog from the in-call fragment and taps the first gift in its
 * pager, then checks the server side. It checks the coin balance, the recorded gift and the
 * command message sent to the other user. Balances are checked as exact amounts taken from the
 * starting 500. The call's own charge must therefore land before the gift's price is counted.
 */
package com.star.moki.call

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.GiftDialog
import backend.CallRoutes
import backend.ChatRoutes
import com.star.moki.R
import com.star.moki.call.CallTestSupport.answeredCall
import com.star.moki.call.CallTestSupport.inCall
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.server
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A gift given from the in-call screen: the server takes its coins and the other side is sent it. */
@RunWith(RobolectricTestRunner::class)
class CallGiftTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun giftInCallTakesTheCoinsAndReachesThePeer() {
        val me = signIn(coins = 500)
        val (b, bToken) = otherUser("Gil")
        val (phone, call, _) = answeredCall(b, bToken)
        // The call's first charge has to be taken before the gift is given. Otherwise the later
        // check, 500 minus DEFAULT_PRICE minus the gift's price, could see a balance where the two
        // charges are not yet both applied.
        waitUntil { me.coins == 500 - CallRoutes.DEFAULT_PRICE }
        val fragment = inCall(phone.get())!!
        fragment.requireView().findViewById<View>(R.id.gift).performClick()

        var firstGift: View? = null
        // The path runs from the dialog to its ViewPager2 banner, then the pager's inner
        // RecyclerView and its first page, then that page's recycler and its first item. Any link
        // can be null until it is laid out, so the whole chain is retried.
        waitUntil {
            val dialog = fragment.childFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull()
            val page = (dialog?.view?.findViewById<ViewPager2>(R.id.banner)?.getChildAt(0) as RecyclerView?)?.getChildAt(0)
            firstGift = page?.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0)
            firstGift != null
        }
        firstGift!!.performClick()

        // The test relies on the first catalogue entry being the first gift shown; its id and
        // price are taken, and the middle field is skipped.
        val (giftId, _, price) = ChatRoutes.giftCatalogue.first()
        waitUntil { me.coins == 500 - CallRoutes.DEFAULT_PRICE - price }
        val chat = ChatRoutes.state(server.backend)
        // Each gift record is a list of sender id, receiver id, gift id and price.
        assertEquals(listOf(me.id, b.id, giftId, price), chat.gifts.last())
        val notice = chat.log.last { it.targetId == b.id && it.objectName == "RC:CmdMsg" }
        assertEquals("CALL_GIFT", notice.content.getString("name"))
        // The notice's "data" is a JSON string whose own "data" field is another JSON string
        // holding giftId, so it is parsed twice.
        assertEquals(giftId, JSONObject(JSONObject(notice.content.getString("data")).getString("data")).getInt("giftId"))
        // Giving a gift leaves the call answered.
        assertEquals("answered", call.state)
    }
}
