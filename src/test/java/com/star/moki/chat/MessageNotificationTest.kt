/*
 * Covers the two ways an incoming text reaches the user outside the chat screen. With the app in
 * front, the latest showing dialog must carry the sender's name and the text, and its send button
 * must start ChatActivityV2 with the sender as targetId. After ChatSupport.leaveApp, the text must
 * become a system notification instead. A second sender then adds a second notification, and each
 * one's pending intent must still open the chat with its own sender, so the later one does not
 * replace the first.
 */
package com.star.moki.chat

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.star.moki.R
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A text from another user while the app is open pops up on top; while it is away, the system shows a notification. Either opens the chat. */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationTest {

    @Test
    fun textPopsUpAndOpensTheChat() {
        val (_, me) = ChatSupport.signIn()
        val dana = ChatSupport.otherUser("Dana")
        chat.sendText(dana.id, me.id, "Are you there?")

        var popup: android.app.Dialog? = null
        // The dialog is assigned inside the wait, so the one found when the condition first holds
        // is the one checked below.
        waitFor("the message popup") { popup = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }; popup != null }
        assertEquals("Dana", popup!!.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Are you there?", popup!!.findViewById<TextView>(R.id.tv_content).text.toString())
        popup!!.findViewById<android.view.View>(R.id.iv_send_message).performClick()
        val chatScreen = ChatSupport.nextIntent()
        assertEquals(ChatActivityV2::class.java.name, chatScreen.component?.className)
        assertEquals(dana.id, chatScreen.getStringExtra("targetId"))
    }

    @Test
    fun textWhileAwayNotifiesAndOpensTheChat() {
        val (home, me) = ChatSupport.signIn()
        // The avatar URL points at a file on the test server, which the next line registers, so a
        // request for it returns a PNG.
        val eve = ChatSupport.otherUser("Eve").apply { avatar = ChatSupport.server.baseUrl + "files/eve.png" }
        ChatSupport.server.backend.files["eve.png"] = png()
        ChatSupport.leaveApp()
        chat.sendText(eve.id, me.id, "Call me later")

        val notifications = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val notice = notifications.allNotifications.single()
        assertEquals("Eve", shadowOf(notice).contentTitle)
        assertEquals("Call me later", shadowOf(notice).contentText)

        // A second sender's notification leaves the first one opening its own chat.
        val finn = ChatSupport.otherUser("Finn").apply { avatar = eve.avatar }
        chat.sendText(finn.id, me.id, "Hello")
        waitFor("the second notification") { notifications.allNotifications.size == 2 }
        for ((sender, title) in listOf(eve to "Eve", finn to "Finn")) {
            // Matching by title with single also requires each sender to have exactly one
            // notification.
            val open = shadowOf(notifications.allNotifications.single { shadowOf(it).contentTitle == title }.contentIntent).savedIntent
            assertEquals(ChatActivityV2::class.java.name, open.component?.className)
            assertEquals(sender.id, open.getStringExtra("targetId"))
        }
    }

    /**
     * Encodes a blank 8×8 bitmap as PNG bytes to serve as the avatar image.
     */
    private fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
}
