package com.star.moki.call

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.Country
import app.user.UserSession
import backend.CallRoutes
import call.CallManager
import com.kongzue.dialogx.interfaces.BaseDialog
import com.star.moki.R
import com.star.moki.activity.VipChargeActivity
import com.star.moki.call.CallTestSupport.home
import com.star.moki.nextIntent
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.databinding.FragmentMatchBinding
import com.star.moki.texts
import kotlinx.coroutines.runBlocking
import match.MatchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The match country filter on the Match tab: the countries the server offers, for VIP users only. */
@RunWith(RobolectricTestRunner::class)
class MatchFilterTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun onlyVipUsersChooseTheMatchCountryAmongThoseTheServerOffers() {
        val me = signIn(coins = 200)
        offerMatches()
        val match = matchTab()

        // Without VIP the choice is not taken; the VIP screen opens.
        assertEquals(false, pickCountry(match, "Japan").checked)
        assertEquals(VipChargeActivity::class.java.name, nextIntent().component?.className)

        me.vipUntil = System.currentTimeMillis() + 86_400_000L
        runBlocking { UserSession.syncWallet() }
        val japan = pickCountry(match, "Japan")
        assertTrue(japan.checked)
        assertEquals("JP", japan.code)
    }

    /** Two users offered as matches, in Japan and Brazil. */
    private fun offerMatches() {
        CallRoutes.matchable.clear()
        listOf("JP", "BR").forEach { code -> CallRoutes.matchable[otherUser("From $code").first.apply { country = code }.id] = "" }
    }

    private fun matchTab(): MatchFragment {
        home.getTabView(1).performClick()
        waitUntil { home.supportFragmentManager.fragments.any { it is MatchFragment && it.isResumed } }
        return home.supportFragmentManager.fragments.first { it is MatchFragment } as MatchFragment
    }

    /** The country row, and the country in the picker (the server's countries); returns the picked entry. */
    private fun pickCountry(match: MatchFragment, name: String): Country {
        // The row takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        DataBindingUtil.getBinding<FragmentMatchBinding>(match.requireView())!!.countryFL.performClick()
        lateinit var list: RecyclerView
        // DialogX draws the picker over the screen it takes as the top one (the test leaves earlier screens resumed).
        waitUntil { BaseDialog.getTopActivity()?.window?.decorView?.findViewById<RecyclerView>(R.id.item_list)?.also { list = it }?.childCount == 2 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).contains(name) }
        row.performClick()
        return runBlocking { CallManager.fetchCallUsers() }.first { it.name == name }
    }
}
