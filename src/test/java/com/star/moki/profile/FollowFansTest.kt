/*
 * Seeds the server's follow map, then opens both lists from one Mine tab view and checks their
 * rows by name. Tapping a row's action button in the follow list must remove the row and end that
 * follow on the server. The fans list must show the two users who follow the signed-in one,
 * without that button.
 */
package com.star.moki.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.FollowFansActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The follow and fans lists, opened from the Mine tab; unfollowing from the follow list. */
@RunWith(RobolectricTestRunner::class)
class FollowFansTest {

    /**
     * Reads the name of each child currently laid out, in row order.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    @Test
    fun followListUnfollowsAndFansListShowsFans() {
        val me = ProfileKit.signIn()
        val follows = ProfileRoutes.follows.getOrPut(me) { mutableSetOf() }
        // getOrPut may return a set left from an earlier sign-in, so it is emptied and then holds
        // exactly Alice and Bob.
        follows.clear()
        val alice = ProfileKit.otherUser("Alice")
        follows += alice.id
        follows += ProfileKit.otherUser("Bob").id
        // Carol and Dave each follow the signed-in user, which makes them its fans.
        listOf("Carol", "Dave").forEach { ProfileRoutes.follows[ProfileKit.otherUser(it).id] = mutableSetOf(me) }
        val mine = ProfileKit.mineTab()

        mine.findViewById<View>(R.id.follow_cl).performClick()
        val followList = next(FollowFansActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the follow list") { names(followList) == listOf("Alice", "Bob") }
        followList.getChildAt(0).findViewById<View>(R.id.iv_do).performClick()
        waitUntil("the unfollow") { names(followList) == listOf("Bob") }
        assertFalse(ProfileRoutes.isFollowing(me, alice.id))

        mine.findViewById<View>(R.id.fans_cl).performClick()
        val fansList = next(FollowFansActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the fans list") { fansList.childCount == 2 }
        // The names are sorted, so the order of the fans list does not matter.
        assertEquals(listOf("Carol", "Dave"), names(fansList).sorted())
        assertEquals(View.GONE, fansList.getChildAt(0).findViewById<View>(R.id.iv_do).visibility)
    }
}
