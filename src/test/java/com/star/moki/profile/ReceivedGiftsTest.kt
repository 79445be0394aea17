package com.star.moki.profile

import android.view.View
import com.star.moki.R
import com.star.moki.call.CallTestSupport
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gifts tab of a profile shows the gifts the user received, counted by the server, and hides when there are none. */
@RunWith(RobolectricTestRunner::class)
class ReceivedGiftsTest {

    @Test
    fun giftsTabShowsTheGiftsTheUserReceived() {
        ProfileKit.signIn()
        val alice = ProfileKit.otherUser("Alice")
        // Bob gives Alice two roses and a crown.
        val (bob, token) = CallTestSupport.otherUser("Bob")
        bob.coins = 1000
        listOf(1, 1, 3).forEach { CallTestSupport.post(token, "app/s-call/gift/give", "userId=${alice.id}&giftId=$it") }
        assertEquals(1000 - 10 - 10 - 300, bob.coins)

        val profile = ProfileKit.openProfile(alice)
        var tab: View? = null
        waitUntil("the gifts tab") { tab = profile.findViewById(R.id.gift_container); tab?.let { texts(it).isNotEmpty() } == true }
        assertEquals(listOf("x2", "x1"), texts(tab!!))

        // Bob received none: his tab hides the gifts.
        val his = ProfileKit.openProfile(bob)
        waitUntil("the empty gifts tab") { his.findViewById<View>(R.id.gift_container)?.visibility == View.GONE }
    }
}
