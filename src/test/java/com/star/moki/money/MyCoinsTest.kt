package com.star.moki.money

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.star.moki.R
import com.star.moki.activity.MyCoinsActivity
import com.star.moki.money.MoneySteps.account
import com.star.moki.money.MoneySteps.openFromMine
import com.star.moki.money.MoneySteps.rows
import com.star.moki.money.MoneySteps.signIn
import com.star.moki.money.MoneySteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first-recharge banner on home, and My coins from the Mine tab: the balance and the server's coin products. */
@RunWith(RobolectricTestRunner::class)
class MyCoinsTest {

    @Test
    fun myCoinsShowsTheServersProducts() {
        val home = signIn()
        // Home shows a user who has not paid the first-recharge banner, counting down each second.
        val banner = home.findViewById<View>(R.id.first_recharge)
        waitFor("the first-recharge banner") { banner.isShown }
        val second = banner.findViewById<TextView>(R.id.second)
        val shownFirst = second.text.toString()
        waitFor("the countdown to move") { second.text.toString() != shownFirst }
        val coins = openFromMine(home, R.id.coin_fl, MyCoinsActivity::class.java)
        val list = coins.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("products") { (list.adapter?.itemCount ?: 0) > 1 }
        val shown = rows(list)
        // The header shows the balance; the first-recharge offer and the first VIP plan come
        // first (the user has not paid), then the coin packs, each with its coins and gift.
        assertEquals(account.coins.toString(), coins.headerView.findViewById<TextView>(R.id.tv_coin_balance).text.toString())
        assertEquals(6, shown.size)
        assertTrue(shown[1], shown[1].startsWith("400 +200"))
        assertEquals(listOf("60", "300 +30", "1000 +150"), shown.takeLast(3).map { it.substringBefore(" BASIC") })
    }
}
