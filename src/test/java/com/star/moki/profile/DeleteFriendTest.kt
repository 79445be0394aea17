/*
 * Makes Bea and the signed-in user friends in both directions on the server, then opens the chat
 * with Bea. The chat's more menu must list Delete friend, Report and Block. Tapping Delete friend
 * must show a success toast and remove the friendship both ways.
 */
package com.star.moki.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.Navigator
import backend.SocialRoutes
import com.star.moki.R
import com.star.moki.chat.ChatActivityV2
import com.star.moki.next
import com.star.moki.texts
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A friend is deleted from the chat's more menu, which offers it only to friends. */
@RunWith(RobolectricTestRunner::class)
class DeleteFriendTest {

    @Test
    fun deletingAFriendFromTheChatMenu() {
        val bea = ProfileKit.otherUser("Bea")
        val me = ProfileKit.signIn()
        // Friendship is stored per user, so both directions are seeded; the menu offers deleting
        // only to friends.
        SocialRoutes.friends.getOrPut(me) { mutableSetOf() } += bea.id
        SocialRoutes.friends.getOrPut(bea.id) { mutableSetOf() } += me
        Navigator.openChat(bea.id)
        val chat = next(ChatActivityV2::class.java)
        // Bea's name appearing anywhere in the window shows her data has loaded.
        waitUntil("Bea's chat") { "Bea" in texts(chat.window.decorView) }
        chat.findViewById<View>(R.id.more)!!.performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.items)!!
        // Once Report appears the menu is bound, and only then is the full list compared.
        waitUntil("the menu") { ProfileKit.withText(menu, "Report") != null }
        assertEquals(listOf("Delete friend", "Report", "Block"), texts(menu))
        ProfileKit.withText(menu, "Delete friend")!!.performClick()
        assertEquals("Deleted successfully", ProfileKit.toastText())
        // Both directions must be removed on the server.
        assertTrue(!SocialRoutes.areFriends(me, bea.id) && !SocialRoutes.areFriends(bea.id, me))
    }
}
