/*
 * Creates four users, signs a new user in through signInToHome and waits for the dialog with the
 * follow-all button. The dialog must name the three newest users, newest first, and the account
 * must no longer count as new. The button must then greet the three in that order and follow them.
 */
package com.star.moki.profile

import android.view.View
import android.widget.TextView
import app.user.UserSession
import backend.ProfileRoutes
import backend.SocialRoutes
import com.star.moki.R
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.user.UserConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user's home screen offers the newest users to say hi to; "follow all" greets and follows them. */
@RunWith(RobolectricTestRunner::class)
class SayHiTest {

    @Test
    fun newUserSaysHiToTheRecommendedUsers() {
        val others = listOf("Ann", "Ben", "Cat", "Dan").map { ProfileKit.otherUser(it) }
        val home = ProfileKit.signInToHome()
        val me = UserSession.getUserId()
        var follow: View? = null
        waitUntil("the say-hi dialog") { follow = home.window.decorView.findViewById(R.id.btn_follow_all); follow?.isShown == true }
        val dialog = follow!!.rootView
        val names = listOf(R.id.tv_nick_name1, R.id.tv_nick_name2, R.id.tv_nick_name3).map { dialog.findViewById<TextView>(it)!!.text.toString() }
        // Ann, the first user made, is left out.
        assertEquals(listOf("Dan", "Cat", "Ben"), names)
        assertFalse(UserConfigManager.getUserConfig().isNewUser)

        follow!!.performClick()
        assertEquals("Followed successfully", ProfileKit.toastText())
        // Ben, Cat and Dan reversed gives Dan, Cat, Ben, the order the dialog showed.
        val greeted = others.drop(1).reversed().map { it.id }
        assertEquals(greeted, SocialRoutes.saidHi[me]!!.toList())
        assertEquals(greeted.toSet(), ProfileRoutes.follows[me]!!.toSet())
    }
}
