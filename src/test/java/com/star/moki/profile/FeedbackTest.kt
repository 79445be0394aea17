package com.star.moki.profile

import android.view.View
import android.widget.EditText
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

/** Feedback from the Mine tab: an empty text is not sent; a text and an e-mail reach the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun emptyFeedbackIsNotSentAndFeedbackWithTextIs() {
        val me = ProfileKit.signIn()
        ProfileKit.mineTab().findViewById<View>(R.id.feedback).performClick()
        val feedback = next(OpinionFeedBackActivity::class.java)
        val submit = feedback.findViewById<View>(R.id.tv_submit)
        val before = ProfileRoutes.feedbacks.size
        submit.performClick()
        ProfileKit.settle()
        assertFalse(feedback.isFinishing)
        assertFalse(submit.isSelected)
        assertEquals(before, ProfileRoutes.feedbacks.size)

        feedback.findViewById<EditText>(R.id.et_content).setText("The call dropped twice")
        feedback.findViewById<EditText>(R.id.et_contact).setText("me@example.com")
        submit.performClick()
        waitUntil("the feedback") { feedback.isFinishing }
        assertEquals("Submitted successfully", ProfileKit.toastText())
        assertEquals(ProfileRoutes.Feedback(me, "The call dropped twice", "me@example.com", ""), ProfileRoutes.feedbacks.last())
    }
}
