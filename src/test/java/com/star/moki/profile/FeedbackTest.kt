/*
 * Drives the feedback screen, opened from the Mine tab, through two submits against the test
 * server. The empty submit passes if, after the app runs for a while, the screen is still open,
 * the button is unselected and the server's feedback count is unchanged. The second pass enters
 * text, an e-mail and three screenshots, waits on the server for each upload and for one deletion,
 * then submits.
 */
package com.star.moki.profile

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.OpinionFeedBackActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Feedback from the Mine tab: an empty text is not sent; a text, an e-mail and the screenshots left
 * after one is deleted reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun emptyFeedbackIsNotSentAndFeedbackWithTextIs() {
        val me = ProfileKit.signIn()
        ProfileKit.mineTab().findViewById<View>(R.id.feedback).performClick()
        val feedback = next(OpinionFeedBackActivity::class.java)
        val submit = feedback.findViewById<View>(R.id.tv_submit)
        // This count is taken before the empty submit, so an unchanged count afterwards shows
        // nothing was stored.
        val before = ProfileRoutes.feedbacks.size
        submit.performClick()
        ProfileKit.settle()
        assertFalse(feedback.isFinishing)
        assertFalse(submit.isSelected)
        assertEquals(before, ProfileRoutes.feedbacks.size)

        feedback.findViewById<EditText>(R.id.et_content).setText("The call dropped twice")
        feedback.findViewById<EditText>(R.id.et_contact).setText("me@example.com")
        // Three screenshots are picked and uploaded; the second is deleted, on the server too.
        val grid = feedback.findViewById<RecyclerView>(R.id.recycler_view)
        // Each pass taps the add tile, the grid's last child, and picks a picture 64 + i pixels
        // wide and 48 high. The server key ends with that width and height, so for i = 0 it ends
        // ":64:48".
        val keys = (0..2).map { i ->
            grid.getChildAt(grid.childCount - 1).findViewById<View>(R.id.iv_add).performClick()
            ProfileKit.pickPhoto(64 + i)
            waitUntil("the upload") { ProfileKit.uploads(me).size == i + 1 }
            ProfileKit.uploads(me).single { it.endsWith(":${64 + i}:48") }
        }
        // Three screenshots plus the add tile.
        waitUntil("the grid") { grid.childCount == 4 }
        grid.getChildAt(1).findViewById<View>(R.id.iv_delete).performClick()
        waitUntil("the deletion") { !ProfileKit.backend.files.containsKey(keys[1]) }

        submit.performClick()
        waitUntil("the feedback") { feedback.isFinishing }
        assertEquals("Submitted successfully", ProfileKit.toastText())
        // With the second screenshot deleted, the first and third keys are expected, joined by a
        // comma.
        val sent = "${keys[0]},${keys[2]}"
        assertEquals(ProfileRoutes.Feedback(me, "The call dropped twice", "me@example.com", sent), ProfileRoutes.feedbacks.last())
    }
}
