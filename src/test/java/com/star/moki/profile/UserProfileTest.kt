/*
 * Seeds the backend's maps directly (a follower, a call price, a recent heartbeat) before opening
 * the profile, then checks that the screen shows each one. Follow and like are each checked twice:
 * the button hides after the tap, and the server's follow or like set gains her id.
 */
package com.star.moki.profile

import android.view.View
import android.widget.TextView
import backend.CallRoutes
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.profile.ProfileKit.signIn
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user's profile: the server's data and call price, then follow and like. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    @Test
    fun profileShowsTheServersDataAndFollowsAndLikes() {
        val me = signIn()
        // A heartbeat of now is what makes her show as online below.
        val her = ProfileKit.otherUser("Alice").apply { lastHeartbeat = System.currentTimeMillis() }
        val fan = ProfileKit.otherUser("Bob")
        // Bob follows Alice, so her fan count should read 1; the label has text before the number,
        // hence endsWith.
        ProfileRoutes.follows.getOrPut(fan.id) { mutableSetOf() }.add(her.id)
        // Replaces the default of 60 coins a minute, so the 80 shown can only come from the
        // server.
        CallRoutes.prices[her.id] = 80

        val profile = ProfileKit.openProfile(her)
        assertEquals(her.id, profile.findViewById<TextView>(R.id.tv_user_id).text.toString())
        assertTrue(profile.findViewById<TextView>(R.id.tv_fans_number).text.endsWith("1"))
        // The price comes in a separate, later request; its row turns visible once it is filled.
        waitUntil("the call price") { profile.findViewById<View>(R.id.coins_min_container).visibility == View.VISIBLE }
        assertEquals("80", profile.findViewById<TextView>(R.id.tv_coins).text.toString())
        // She is online, which the server gives as status 1, the Success code.
        assertEquals(profile.getString(R.string.success), profile.findViewById<TextView>(R.id.online_text).text.toString())

        val follow = profile.findViewById<View>(R.id.follow)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        // The button hides only after the server has accepted the follow.
        waitUntil("the follow") { follow.visibility == View.GONE }
        assertTrue(ProfileRoutes.isFollowing(me, her.id))

        val like = profile.findViewById<View>(R.id.like)
        like.performClick()
        waitUntil("the like") { like.visibility == View.GONE }
        assertTrue(ProfileRoutes.likes[me]!!.contains(her.id))
    }
}
