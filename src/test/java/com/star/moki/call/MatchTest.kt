package com.star.moki.call

import androidx.databinding.DataBindingUtil
import app.selrito.SelriToFragment
import backend.CallRoutes
import com.star.moki.activity.RechargeBottomActivity
import com.star.moki.call.CallTestSupport.home
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.databinding.FragmentMatchBinding
import com.star.moki.match.MatchingActivity
import io.agora.rtc2.ChannelRegistry
import match.MatchFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Random video matching from the Match tab: the server pairs the user with another one, and the match call starts. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun matchFoundOnTheServerOpensItsCall() {
        val me = signIn(coins = 200)
        val (anchor, _) = otherUser("Mia")
        CallRoutes.matchable.clear()
        CallRoutes.matchable[anchor.id] = ""

        startMatching()
        next(MatchingActivity::class.java)
        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is SelriToFragment } }
        val call = CallRoutes.activeCall(anchor.id)!!
        assertTrue(call.match && call.callerId == me.id)
        waitUntil { me.coins == 200 - CallRoutes.DEFAULT_PRICE }

        val peer = CallTestSupport.Peer(anchor.id.toInt())
        ChannelRegistry.current().join(call.channelId, call.tokens[anchor.id], peer)
        waitUntil { peer.seen.contains(me.id.toInt()) }
    }

    @Test
    fun userWithoutFreeMatchesOrCoinsAboveThePriceIsSentToRecharge() {
        signIn(coins = 20)
        startMatching()
        next(RechargeBottomActivity::class.java)
    }

    /** Match tab, "start now". */
    private fun startMatching() {
        home.getTabView(1).performClick()
        waitUntil { home.supportFragmentManager.fragments.any { it is MatchFragment && it.isResumed } }
        val match = home.supportFragmentManager.fragments.first { it is MatchFragment }
        DataBindingUtil.getBinding<FragmentMatchBinding>(match.requireView())!!.startNowLL.performClick()
    }
}
