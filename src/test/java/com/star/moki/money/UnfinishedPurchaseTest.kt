package com.star.moki.money

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingTestHook
import com.android.billingclient.api.PaidStore
import com.star.moki.money.MoneySteps.accountBeforeSignIn
import com.star.moki.money.MoneySteps.book
import com.star.moki.money.MoneySteps.signIn
import com.star.moki.money.MoneySteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A purchase the store still holds, never verified, is credited by the background run after login. */
@RunWith(RobolectricTestRunner::class)
class UnfinishedPurchaseTest {

    @After
    fun unpaid() = BillingTestHook.setStore(null)

    @Test
    fun heldPurchaseIsVerifiedAndConsumedAfterLogin() {
        // Bought on an earlier run for a server order, which the app never heard of again.
        val me = accountBeforeSignIn()
        val order = book.newOrder(me.id, book.product("coins_300"), "google")
        val store = PaidStore()
        store.hold(order.product.storeId, BillingClient.ProductType.INAPP, order.orderNo)
        BillingTestHook.setStore(store)

        signIn()
        waitFor("the held purchase to be credited") { me.coins == 330 }
        assertTrue(order.paid)
        waitFor("the purchase to be consumed") { store.owned(BillingClient.ProductType.INAPP).isEmpty() }
        assertTrue(book.orders.values.none { it.userId == me.id && it !== order })
    }
}
