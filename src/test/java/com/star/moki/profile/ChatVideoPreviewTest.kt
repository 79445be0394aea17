/*
 * Signs in as a free user, puts a 2048-byte clip on the test server and opens the chat with Alice.
 * It pushes a sight message, built as JSON, into the chat as if Alice sent it. The JSON carries
 * the file's server URL, a duration, a name and a Base64 JPEG thumbnail. The test taps the bubble
 * and starts the preview. It then polls the message cache, using the id from the preview's intent,
 * until the stored sight message has a local path. Last, it compares that file's bytes with the
 * clip.
 */
package com.star.moki.profile

import android.graphics.Bitmap
import android.view.View
import app.common.Navigator
import app.chat.message.MessageCache
import backend.ChatState
import com.star.moki.R
import com.star.moki.activity.PreviewVideoActivity
import com.star.moki.chat.ChatActivityV2
import com.star.moki.chat.ChatSupport
import com.star.moki.chat.ChatSupport.waitFor
import io.message.chat.db.model.Message
import io.rong.message.SightMessage
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.UUID

/** A video received in the chat opens in the video preview, which downloads it from the server to play it. */
@RunWith(RobolectricTestRunner::class)
class ChatVideoPreviewTest {

    @Test
    fun receivedVideoIsDownloadedFromTheServer() {
        val (_, me) = ChatSupport.signIn(ChatSupport.freeUser)
        val alice = ChatSupport.otherUser("Alice")
        // Byte i holds i wrapped to a byte, so any truncated or altered download compares unequal.
        val clip = ByteArray(2048) { it.toByte() }
        // The key matches the path the URL below serves after its files/ prefix.
        ChatSupport.server.backend.files["video/clip.mp4"] = clip
        Navigator.openChat(alice.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)

        // A 16x16 bitmap compressed to JPEG at quality 80 supplies the thumbnail bytes the message
        // carries.
        val thumb = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val sight = JSONObject().put("sightUrl", ChatSupport.server.baseUrl + "files/video/clip.mp4").put("duration", 3).put("name", "clip.mp4")
            .put("content", Base64.getEncoder().encodeToString(thumb.toByteArray()))
        // Sent from Alice to the signed-in user as a private message with object name RC:SightMsg.
        // Its content is the sight JSON as a string, and uId is a random id.
        ChatSupport.chat.send(alice.id, ChatState.PRIVATE, me.id, JSONObject().put("objectName", "RC:SightMsg")
            .put("content", sight.toString()).put("uId", UUID.randomUUID().toString()).toString())
        var video: View? = null
        // The lambda keeps the last thumbnail it found in video, so the tap below uses that view.
        waitFor("the video in the chat") { video = screen.findViewById(R.id.thumbnail); video?.isShown == true }
        // The tap goes to the video's bubble, the thumbnail's frame.
        (video!!.parent as View).performClick()

        val preview = ChatSupport.start(PreviewVideoActivity::class.java)
        // The downloaded file is kept with the message.
        var saved: Message? = null
        waitFor("the download") {
            // runBlocking calls the suspend lookup from inside the polling lambda; -1 is the
            // fallback if the intent has no messageId.
            saved = runBlocking { MessageCache.getMessageById(preview.intent.getIntExtra("messageId", -1)) }
            (saved?.content as? SightMessage)?.localPath != null
        }
        // localPath is a Uri whose path names the saved file.
        assertArrayEquals(clip, File((saved!!.content as SightMessage).localPath!!.path!!).readBytes())
    }
}
