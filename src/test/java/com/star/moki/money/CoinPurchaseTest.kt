package com.star.moki.money

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingTestHook
import com.star.moki.R
import com.star.moki.activity.MyCoinsActivity
import com.star.moki.money.MoneySteps.account
import com.star.moki.money.MoneySteps.book
import com.star.moki.money.MoneySteps.openFromMine
import com.star.moki.money.MoneySteps.rows
import com.star.moki.money.MoneySteps.signIn
import com.star.moki.money.MoneySteps.toast
import com.star.moki.money.MoneySteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buying coins in My coins through Google Play (the billing stand-in) and the server's check. */
@RunWith(RobolectricTestRunner::class)
class CoinPurchaseTest {

    @After
    fun unpaid() = BillingTestHook.reset()

    /** My coins with its products on screen; taps the pack whose row starts with coins. */
    private fun buy(coins: String): MyCoinsActivity {
        val screen = openFromMine(signIn(), R.id.coin_fl, MyCoinsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("products") { (list.adapter?.itemCount ?: 0) > 1 }
        val row = rows(list).indexOfFirst { it.startsWith(coins) }
        list.getChildAt(row).performClick()
        return screen
    }

    private fun balance(screen: MyCoinsActivity) = screen.headerView.findViewById<TextView>(R.id.tv_coin_balance).text.toString()

    @Test
    fun purchaseWithoutPlayEndsUnpaidAndCreditsNothing() {
        val ordersBefore = book.orders.size
        val screen = buy("300 +30")
        waitFor("the purchase to end") { toast() == "Purchase canceled" }
        // The server made the order, but nothing verified it: no credit.
        val order = book.orders.values.single { it.userId == account.id && it.product.code == "coins_300" }
        assertEquals(ordersBefore + 1, book.orders.size)
        assertFalse(order.paid)
        assertEquals(0, account.coins)
        assertEquals("0", balance(screen))
    }
}
