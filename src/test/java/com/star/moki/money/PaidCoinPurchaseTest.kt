package com.star.moki.money

import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingTestHook
import com.android.billingclient.api.PaidStore
import com.star.moki.R
import com.star.moki.money.MoneySteps.account
import com.star.moki.money.MoneySteps.balance
import com.star.moki.money.MoneySteps.book
import com.star.moki.money.MoneySteps.buy
import com.star.moki.money.MoneySteps.rows
import com.star.moki.money.MoneySteps.toast
import com.star.moki.money.MoneySteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With a Play store that sells (the tests' PaidStore), a coin purchase is verified by the server. */
@RunWith(RobolectricTestRunner::class)
class PaidCoinPurchaseTest {

    @After
    fun unpaid() = BillingTestHook.setStore(null)

    @Test
    fun paidPurchaseIsVerifiedAndTheBalanceRisesByThePacksCoins() {
        BillingTestHook.setStore(PaidStore())
        val screen = buy("300 +30")
        waitFor("the coins") { balance(screen) == "330" }
        assertEquals("Purchase successful", toast())
        // google-pay-check made the order, google-pay verified Play's purchase and credited it.
        val order = book.orders.values.single { it.userId == account.id }
        assertEquals("coins_300", order.product.code)
        assertTrue(order.paid)
        assertEquals(330, account.coins)
        // Paid once: the first-recharge offer is no longer in the list.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the list without the offer") { rows(list).none { it.startsWith("400 +200") } }
    }
}
