package com.star.moki.money

import com.star.moki.money.MoneySteps.account
import com.star.moki.money.MoneySteps.book
import com.star.moki.money.MoneySteps.balance
import com.star.moki.money.MoneySteps.buy
import com.star.moki.money.MoneySteps.toast
import com.star.moki.money.MoneySteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buying coins in My coins through Google Play (the billing stand-in) and the server's check. */
@RunWith(RobolectricTestRunner::class)
class CoinPurchaseTest {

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
