package com.star.moki.chat

import android.widget.TextView
import backend.MoneyRoutes
import com.star.moki.R
import com.star.moki.activity.MyCoinsActivity
import com.star.moki.chat.ChatSupport.waitFor
import com.star.moki.money.MoneySteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** A payment made outside the app credits the order; the server's notice refreshes the balance on My coins. */
@RunWith(RobolectricTestRunner::class)
class RechargeNoticeTest {

    @Test
    fun creditedOrderRefreshesTheBalance() {
        val (home, me) = ChatSupport.signIn { coins = 5 }
        val screen = MoneySteps.openFromMine(home, R.id.coin_fl, MyCoinsActivity::class.java)
        val balance = screen.headerView.findViewById<TextView>(R.id.tv_coin_balance)
        waitFor("the balance") { balance.text.toString() == "5" }

        // An order the user pays on the web pay page in a browser.
        val book = MoneyRoutes.book(ChatSupport.server.backend)
        val order = book.newOrder(me.id, book.product("coins_300"), "card")
        val page = URL(ChatSupport.server.baseUrl + "pay/confirm/" + order.orderNo).openConnection() as HttpURLConnection
        page.requestMethod = "POST"
        assertEquals(200, page.responseCode)

        waitFor("the new balance") { balance.text.toString() == "335" }
        assertEquals(screen.getString(R.string.rechargeSuccess), MoneySteps.toast())
    }
}
