/*
 * Taps the image toggle in a chat, answers the picker's request with a PNG written to the cache,
 * then checks that Ann receives exactly one image message from the signed-in user. Its imageUri
 * must point at a file the test backend stored with the same bytes as the picked photo, and the
 * chat list must show the image as sent.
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
import io.common.picker.PickMediaActivity
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A picture picked in the chat is uploaded and reaches the other user as an image message. */
@RunWith(RobolectricTestRunner::class)
class ChatImageTest {

    @Test
    fun pickedImageReachesTheOtherUser() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val ann = ChatSupport.otherUser("Ann")
        Navigator.openChat(ann.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        ChatSupport.inputPanel(screen).findViewById<View>(R.id.image_toggle).performClick()

        // The system photo picker answers with a picture from the device.
        val picker = ChatSupport.start(PickMediaActivity::class.java)
        val photo = File(screen.cacheDir, "photo.png")
        // A 64 by 48 bitmap is written as PNG; these file bytes are what the uploaded file is
        // compared with.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(picker).nextStartedActivityForResult
        // The picker's own request for a result is answered with RESULT_OK and the file's Uri.
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val images = ChatSupport.received(ann.id, "RC:ImgMsg")
        assertEquals(me.id, images.single().fromUserId)
        val url = images.single().content.getString("imageUri")
        // The stored file is looked up by the part of the URL after "/files/".
        val stored = ChatSupport.server.backend.files[url.substringAfter("/files/")]
        assertArrayEquals(photo.readBytes(), stored)
        val chat = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // The image only counts once its status is SENT, so a pending or failed copy in the list
        // does not pass.
        waitFor("the sent image in the chat") {
            chat.mAdapter!!.data.any { it.content is ImageMessage && it.sentStatus == Message.SentStatus.SENT }
        }
    }
}
