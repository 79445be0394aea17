/*
 * Drives the match history from the Match tab against the test backend: three past calls are
 * seeded with pastCall, two marked as matches, then the Match tab's record button opens
 * RecordActivity, whose list is read back and used to follow a user. The expected rows check both
 * the order, newest match first, and that a call with match = false is left out. The follow tap is
 * checked on the server through ProfileRoutes rather than on screen.
 */
package com.star.moki.call

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.RecordActivity
import com.star.moki.call.CallTestSupport.home
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.pastCall
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.databinding.FragmentMatchBinding
import match.MatchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match history from the Match tab: the users the server matched the user with, and following one. */
@RunWith(RobolectricTestRunner::class)
class MatchHistoryTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun matchHistoryListsTheMatchedUsersAndFollowsFromARow() {
        val me = signIn(coins = 200)
        val (mia, _) = otherUser("Mia")
        val (zoe, _) = otherUser("Zoe")
        val (ann, _) = otherUser("Ann")
        // minutesAgo sets the order: Zoe at 30 minutes is newer than Mia at 90, so Zoe is expected
        // in row 0; Ann's call at 10 minutes is the newest of all but is not a match.
        pastCall(me, mia, minutesAgo = 90, match = true)
        pastCall(me, zoe, minutesAgo = 30, match = true)
        pastCall(me, ann, minutesAgo = 10, match = false)

        home.getTabView(1).performClick()
        waitUntil { home.supportFragmentManager.fragments.any { it is MatchFragment && it.isResumed } }
        val match = home.supportFragmentManager.fragments.first { it is MatchFragment }
        DataBindingUtil.getBinding<FragmentMatchBinding>(match.requireView())!!.recordFL.performClick()
        val list = next(RecordActivity::class.java).get().findViewById<RecyclerView>(R.id.list)
        // Newest first, and the 1:1 call is not a match.
        waitUntil { list.childCount == 2 }
        // Only the part of each row's name text before the first comma is kept, so whatever
        // follows the comma stays out of the comparison.
        val names = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.name_age_text).text.split(",")[0] }
        assertEquals(listOf("Zoe", "Mia"), names)

        // Row 0 is Zoe by the assertion above, which is why the follow is checked against zoe.id.
        list.getChildAt(0).findViewById<View>(R.id.follow).performClick()
        waitUntil { ProfileRoutes.isFollowing(me.id, zoe.id) }
    }
}
