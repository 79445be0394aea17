/*
 * Records a voice clip by holding the talk button, then checks the message the server received and
 * how the clip plays in the chat. The test grants the record permission, switches the panel to
 * hold-to-talk and presses it, then finds the recorder's output file by reflection. It writes the
 * clip's bytes and duration there before releasing, so the received content must carry those bytes
 * in base64 and the duration in whole seconds. Each of two taps on the bubble must start the view
 * model's player and let it stop after the clip's length.
 */
package com.star.moki.chat

import android.Manifest
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import app.common.Navigator
import com.star.moki.R
import com.star.moki.chat.ChatSupport.waitFor
import android.os.Looper
import com.star.moki.chat.panel.VoicePanel
import java.time.Duration
import org.junit.Assert.assertTrue
import io.rong.message.VoiceMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** A voice clip held to record in the chat reaches the other user as a voice message, and plays in the chat on each tap. */
@RunWith(RobolectricTestRunner::class)
class ChatVoiceTest {

    @Test
    fun recordedClipReachesTheOtherUser() {
        val (home, me) = ChatSupport.signIn(ChatSupport.freeUser)
        shadowOf(home.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val cy = ChatSupport.otherUser("Cy")
        Navigator.openChat(cy.id)
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        val panel = ChatSupport.inputPanel(screen)
        panel.findViewById<View>(R.id.record_toggle).performClick()
        val hold = panel.findViewById<View>(R.id.hold_toggle)
        waitFor("hold to talk") { hold.isShown }

        val down = SystemClock.uptimeMillis()
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, -1f, -1f, 0))
        // Recording starts once the press has lasted 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        val voicePanel = screen.findViewById<VoicePanel>(R.id.voice_panel)
        assertTrue(voicePanel.isShown)
        // The microphone: what the recorder writes to its file, 3.2 s long.
        val voice = ByteArray(600) { (it * 7).toByte() }
        val path = recorderFile(voicePanel)
        File(path).writeBytes(voice)
        // The 3200 ms given here becomes the 3 asserted below: the message carries whole seconds,
        // so 3.2 s comes out as 3.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3200")
        // The up event is stamped 3200 ms after the down one, so the press lasts as long as the
        // clip.
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down + 3200, MotionEvent.ACTION_UP, -1f, -1f, 0))

        val got = ChatSupport.received(cy.id, "RC:VcMsg").single()
        assertEquals(me.id, got.fromUserId)
        assertEquals(3, got.content.getInt("duration"))
        assertArrayEquals(voice, Base64.decode(got.content.getString("content"), Base64.DEFAULT))
        val chat = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        waitFor("the sent clip in the chat") { chat.mAdapter!!.data.any { it.content is VoiceMessage } }

        // A tap plays the clip, and a tap after it has played to the end plays it again.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3200, 0) }
        // The view model creates its player lazily, and reading the delegate field gives the test
        // the same player instance that the bubble tap starts.
        val player = chat.mChatViewModel.javaClass.getDeclaredField("mediaPlayer\$delegate").apply { isAccessible = true }.get(chat.mChatViewModel) as Lazy<*>
        repeat(2) {
            waitFor("the clip's bubble") { screen.findViewById<View>(R.id.voice_bubble) != null }
            screen.findViewById<View>(R.id.voice_bubble).performClick()
            waitFor("the clip playing") { (player.value as MediaPlayer).isPlaying }
            // 3300 ms runs past the 3200 ms that the media info reports, so the player has reached
            // the end and the second pass checks that a new tap plays it again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300))
            assertFalse((player.value as MediaPlayer).isPlaying)
        }
    }

    /**
     * Reaches the panel's lazily created recorder through its delegate field and returns the path
     * it records to, so the test can put the clip's bytes there before the release.
     */
    private fun recorderFile(panel: VoicePanel): String {
        val f = panel.javaClass.getDeclaredField("recordUtils\$delegate").apply { isAccessible = true }
        val rec = (f.get(panel) as Lazy<*>).value as app.time.VoiceRecorder
        return rec.outputUri.path!!
    }
}
