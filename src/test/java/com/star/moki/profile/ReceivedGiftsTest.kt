package com.star.moki.profile

import android.view.View
import android.widget.TextView
import analytics.CallEventSource
import app.common.Navigator
import com.star.moki.R
import com.star.moki.activity.UserInfoV2Activity
import com.star.moki.call.CallTestSupport
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gifts tab of a profile shows the gifts the user received, counted by the server. */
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

        Navigator.openUserInfo(alice.id, CallEventSource.Profile)
        val profile = next(UserInfoV2Activity::class.java)
        waitUntil("the profile") { profile.findViewById<TextView>(R.id.nickname).text == "Alice" }
        var tab: View? = null
        waitUntil("the gifts tab") { tab = profile.findViewById(R.id.gift_container); tab?.let { texts(it).isNotEmpty() } == true }
        assertEquals(listOf("x2", "x1"), texts(tab!!))
    }
}
