/*
 * Signs in with an account that already holds two coin records on the in-process server, then goes
 * from the Mine tab to My coins and on to the coins history. It checks the rows the history list
 * draws, and their order. Each row holds the record's label, its date and its amount.
 */
package com.star.moki.money

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.CoinRecord
import com.star.moki.R
import com.star.moki.activity.CoinsHistoryActivity
import com.star.moki.activity.MyCoinsActivity
import com.star.moki.money.MoneySteps.accountBeforeSignIn
import com.star.moki.money.MoneySteps.book
import com.star.moki.next
import com.star.moki.money.MoneySteps.openFromMine
import com.star.moki.money.MoneySteps.rows
import com.star.moki.money.MoneySteps.signIn
import com.star.moki.money.MoneySteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** My coins' title opens the coins history, which lists the server's records, newest first. */
@RunWith(RobolectricTestRunner::class)
class CoinsHistoryTest {

    @Test
    fun coinsHistoryListsTheRecords() {
        // The server's records of this user: a recharge, then a video call's cost.
        val user = accountBeforeSignIn()
        // This base time is in epoch milliseconds, so the test can format the same dates the rows
        // are expected to show.
        val day = 1_700_000_000_000L
        // The newer record goes in first: type 4 dated one day (86,400,000 ms) after the base,
        // then type 1 at the base. The assertion expects type 4 to read Video call and type 1 to
        // read Recharge, in that same order.
        book.purse(user.id).records.addAll(listOf(CoinRecord(4, "-20", day + 86_400_000L), CoinRecord(1, "+330", day)))
        val coins = openFromMine(signIn(), R.id.coin_fl, MyCoinsActivity::class.java)
        // The operate view on My coins leads to the history screen.
        coins.findViewById<View>(R.id.operate).performClick()
        val history = next(CoinsHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // The records arrive over the network on real threads, so waitFor pumps the main looper
        // until both are bound.
        waitFor("the records") { list.adapter?.itemCount == 2 }
        // The expected dates use this pattern with the test JVM's default zone.
        val date = SimpleDateFormat("yyyy/MM/dd")
        // rows lays out the list and joins each row's TextViews with spaces.
        assertEquals(
            listOf("Video call ${date.format(Date(day + 86_400_000L))} -20", "Recharge ${date.format(Date(day))} +330"),
            rows(list),
        )
    }
}
