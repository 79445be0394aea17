package com.star.moki.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.RecordActivity
import com.star.moki.activity.VipChargeActivity
import com.star.moki.next
import com.star.moki.nextIntent
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Who liked me, from the Mine tab, as an unpaid user sees it: blurred, and every action asks for VIP. */
@RunWith(RobolectricTestRunner::class)
class WhoLikedMeTest {

    @Test
    fun whoLikedMeIsBlurredAndGatedForAnUnpaidUser() {
        val me = ProfileKit.signIn()
        val alice = ProfileKit.otherUser("Alice")
        // likes is keyed by the user who liked, so both Alice and Bob like me.
        listOf(alice, ProfileKit.otherUser("Bob")).forEach { ProfileRoutes.likes[it.id] = mutableSetOf(me) }

        ProfileKit.mineTab().findViewById<View>(R.id.like_fl).performClick()
        val record = next(RecordActivity::class.java)
        // For an unpaid user, opening the list already starts the VIP screen.
        assertEquals(VipChargeActivity::class.java.name, nextIntent().component?.className)
        val list = record.findViewById<RecyclerView>(R.id.list)
        waitUntil("the likes") { list.childCount == 2 }
        val name = list.getChildAt(0).findViewById<TextView>(R.id.name_age_text)
        // The row shows the name followed by a comma and the age, so its first six characters are
        // "Alice,".
        assertEquals("Alice,", name.text.substring(0, 6))
        // A mask filter on the text's paint is what blurs the name.
        assertNotNull(name.paint.maskFilter)

        list.getChildAt(0).findViewById<View>(R.id.follow).performClick()
        // The follow button opens the VIP screen instead, and no follow reaches the server.
        assertEquals(VipChargeActivity::class.java.name, nextIntent().component?.className)
        assertFalse(ProfileRoutes.isFollowing(me, alice.id))
    }
}
