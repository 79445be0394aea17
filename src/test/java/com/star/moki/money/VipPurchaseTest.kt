package com.star.moki.money

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.ArrayIds
import com.android.billingclient.api.BillingTestHook
import com.android.billingclient.api.PaidStore
import com.star.moki.R
import com.star.moki.activity.CheckInActivity
import com.star.moki.activity.VipChargeActivity
import com.star.moki.money.MoneySteps.account
import com.star.moki.money.MoneySteps.book
import com.star.moki.next
import com.star.moki.money.MoneySteps.openFromMine
import com.star.moki.money.MoneySteps.rows
import com.star.moki.money.MoneySteps.signIn
import com.star.moki.money.MoneySteps.toast
import com.star.moki.money.MoneySteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily check-in is for VIP members: buying VIP (from the tests' PaidStore) opens it. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    @After
    fun unpaid() = BillingTestHook.setStore(null)

    @Test
    fun vipPurchaseOpensTheCheckIn() {
        BillingTestHook.setStore(PaidStore())
        val checkIn = openFromMine(signIn(), R.id.check_in_fl, CheckInActivity::class.java)
        // Not a VIP: the check-in sends the user to the VIP page, which offers the VIP plans.
        val vip = next(VipChargeActivity::class.java)
        val plans = vip.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the VIP plans") { plans.adapter?.itemCount == book.products.count { it.isVip } }
        // Each plan is drawn; a tap on the quarterly one picks it.
        assertEquals(2, rows(plans).size)
        plans.getChildAt(1).performClick()
        val confirm = vip.findViewById<View>(R.id.confirm)
        confirm.performClick()
        // Verified by the server: the user is a VIP, and the page hides its confirm button.
        waitFor("VIP") { confirm.visibility == View.GONE }
        assertEquals("Payment successful", toast())
        assertTrue(account.isVip)
        assertTrue(book.orders.values.single { it.userId == account.id }.let { it.paid && it.product.code == "vip_quarter" })
        vip.finish()
        // Back on the check-in screen, today is lit as claimable, and the claim pays out.
        val today = checkIn.findViewById<View>(R.id.check_in01)
        val lit = checkIn.resources.getIntArray(ArrayIds.availableColors).toList()
        waitFor("today to light up") { (today.background as? GradientDrawable)?.colors?.toList() == lit }
        checkIn.findViewById<View>(R.id.check_in_fl).performClick()
        waitFor("the reward") { toast() == "Check-in successful! +30 coins" }
        assertEquals(30, account.coins)
    }
}
