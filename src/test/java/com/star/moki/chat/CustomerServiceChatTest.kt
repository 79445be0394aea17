/*
 * Checks that a chat with an account of type 4 opens the customer-service fragment, and that both
 * of its input panel's sending routes reach the server. The user has no VIP time and no free
 * messages, so the text arriving shows that this chat does not spend that quota. The picture goes
 * through the media picker: the test writes a small PNG and answers the picker's pending request
 * with the file's Uri. It then expects an image message whose imageUri names a file the server
 * stored.
 */
package com.star.moki.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.common.Navigator
import com.star.moki.R
import com.star.moki.chat.ChatSupport.waitFor
import com.star.moki.chat.panel.CustomerServiceInputPanel
import io.common.picker.PickMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A chat with a customer-service agent opens the customer-service chat; text and a picture reach the agent. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceChatTest {

    @Test
    fun textAndPictureReachTheAgent() {
        val (_, me) = ChatSupport.signIn { vipUntil = 0; freeMessages = 0 }
        val agent = ChatSupport.otherUser("Helpdesk").apply { type = 4 }
        Navigator.openChat(agent.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        waitFor("the customer-service chat") { screen.supportFragmentManager.fragments.any { it is CustomerServiceFragment } }
        val panel = screen.findViewById<CustomerServiceInputPanel>(R.id.chat_input_panel)

        // No free messages left: the customer-service chat has no quota.
        panel.contentView.setText("My coins did not arrive")
        panel.findViewById<View>(R.id.send_toggle).performClick()
        val text = ChatSupport.received(agent.id, "RC:TxtMsg").single()
        assertEquals(me.id, text.fromUserId)
        assertEquals("My coins did not arrive", text.content.getString("content"))
        val list = screen.findViewById<View>(R.id.recycler_view)
        waitFor("the sent text on screen") { ChatSupport.visibleTexts(list).contains("My coins did not arrive") }

        panel.findViewById<View>(R.id.image_toggle).performClick()
        val picker = ChatSupport.start(PickMediaActivity::class.java)
        val photo = File(screen.cacheDir, "receipt.png")
        // A 40×30 PNG is written to the cache so that the picker's result points at a real,
        // readable image file.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val image = ChatSupport.received(agent.id, "RC:ImgMsg").single()
        val url = image.content.getString("imageUri")
        // The part of the URL after "/files/" is the key in the server's file store, so the
        // uploaded file and the message's link must agree.
        assertEquals(true, ChatSupport.server.backend.files.containsKey(url.substringAfter("/files/")))
    }
}
