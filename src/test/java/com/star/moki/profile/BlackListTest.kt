/*
 * Signs in, creates Alice and Bob, and seeds a block of Bob straight into the server's block map.
 * It then blocks Alice through her profile's more menu and a confirmation dialog. Next it opens
 * the black list under Settings from the Mine tab and expects Bob, then Alice. Finally it unblocks
 * Alice from her row and checks that only Bob stays blocked on the server.
 */
package com.star.moki.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.FriendsBlackListActivity
import com.star.moki.activity.SettingActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Blocking a user from the profile's more menu, then unblocking from the black list in Settings. */
@RunWith(RobolectricTestRunner::class)
class BlackListTest {

    /**
     * Reads the name TextView of each attached child, in child order, so only rows already laid
     * out are seen.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    @Test
    fun blockFromTheProfileThenUnblockFromTheBlackList() {
        val me = ProfileKit.signIn()
        val alice = ProfileKit.otherUser("Alice")
        val bob = ProfileKit.otherUser("Bob")
        // Bob's block is keyed by the signed-in user's id, so the black list has an entry before
        // Alice's.
        ProfileRoutes.blocks[me] = mutableSetOf(bob.id)

        val profile = ProfileKit.openProfile(alice)
        profile.findViewById<View>(R.id.more).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.items)
        // The menu must hold exactly two items; Block is then picked by its text, not its
        // position.
        waitUntil("the menu") { menu.childCount == 2 }
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Block" }.performClick()
        // The confirmation is a new dialog, found once the latest dialog has the positive button.
        waitUntil("the confirmation") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        // The block goes over the network, so the test polls the server's set instead of asserting
        // at once.
        waitUntil("the block") { ProfileRoutes.blocks[me]!!.contains(alice.id) }

        ProfileKit.mineTab().findViewById<View>(R.id.setting).performClick()
        next(SettingActivity::class.java).findViewById<View>(R.id.blocked).performClick()
        val list = next(FriendsBlackListActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        // Bob is listed first since he was blocked first.
        waitUntil("the black list") { names(list) == listOf("Bob", "Alice") }
        // Row 1 is Alice; tapping her more icon unblocks her with no further dialog.
        list.getChildAt(1).findViewById<View>(R.id.iv_more).performClick()
        waitUntil("the unblock") { names(list) == listOf("Bob") }
        assertEquals(setOf(bob.id), ProfileRoutes.blocks[me])
    }
}
