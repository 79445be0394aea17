/*
 * Seeds three album resources for Alice, opens the chat with her and has the server deliver a
 * paid-resource message from her. The test waits for the message card, checks its price text and
 * taps it. It then finds the album's pager and compares the URLs its adapter holds. The expected
 * order, a, b, c, differs from the stored order, c, a, b; the resource with no mode comes first.
 */
package com.star.moki.profile

import android.view.View
import android.view.ViewGroup
import app.common.Navigator
import backend.ChatState
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.PrivateAlbumActivity
import com.star.moki.bean.UserSourceListBean
import com.star.moki.chat.ChatActivityV2
import com.star.moki.chat.ChatSupport
import com.star.moki.chat.ChatSupport.waitFor
import androidx.viewpager2.widget.ViewPager2
import app.recycler.BaseRecyclerAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** A private-album message in the chat opens the sender's album with the photos the server holds. */
@RunWith(RobolectricTestRunner::class)
class PrivateAlbumTest {

    @Test
    fun unlockMessageOpensTheSendersPrivateAlbum() {
        // Only the second value, the signed-in user, is used.
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val alice = ChatSupport.otherUser("Alice")
        val base = ChatSupport.server.baseUrl + "files/"
        // Stored as c, a, b; c has mode C, b has mode B and a has none.
        ProfileRoutes.resources[alice.id] = mutableListOf(
            ProfileRoutes.Resource(1, base + "img/c.png", 0, "1", mode = "C"),
            ProfileRoutes.Resource(2, base + "img/a.png", 1, "1"),
            ProfileRoutes.Resource(3, base + "img/b.png", 2, "1", mode = "B"),
        )
        Navigator.openChat(alice.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)

        // Alice sends her private album; the app shows it at the album's lock price.
        ChatSupport.chat.send(alice.id, ChatState.PRIVATE, me.id, JSONObject().put("objectName", "App:PaidResourceCustom")
            .put("content", "{}").put("uId", UUID.randomUUID().toString()).toString())
        var card: View? = null
        // The view is looked up again on each poll, since the card exists only once the message is
        // shown.
        waitFor("the album card") { card = screen.findViewById(R.id.click_area); card?.isShown == true }
        assertEquals(listOf("10 coins to unlock"), ChatSupport.visibleTexts(card!!.parent as View))
        card!!.performClick()

        val album = ChatSupport.start(PrivateAlbumActivity::class.java)
        // The album pages through her photos, the public one first.
        val banner = album.findViewById<ViewGroup>(R.id.banner)
        // The banner may hold other children, but exactly one must be a ViewPager2.
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager2>().single()
        // Evaluated on each call, so it returns the adapter data at that moment.
        val shown = { (pager.adapter as BaseRecyclerAdapter<*>).data.map { (it as UserSourceListBean).resource } }
        waitFor("the album's photos") { shown().size == 3 }
        assertEquals(listOf("a", "b", "c").map { base + "img/$it.png" }, shown())
    }
}
