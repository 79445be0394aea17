/*
 * Marks Bea as taking calls from friends only, signs in and starts a video call from her profile.
 * The test accepts the refusal dialog's offer, then checks the toast, the friend code the server
 * records, and Bea's chat inbox. The inbox must hold a command message from the caller named
 * applyfriend.
 */
package com.star.moki.profile

import android.Manifest
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.common.Navigator
import backend.ChatRoutes
import backend.ImEnvelope
import backend.SocialRoutes
import com.star.moki.R
import com.star.moki.activity.UserInfoV2Activity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A call refused because the callee takes calls from friends only offers a friend request, which reaches the callee. */
@RunWith(RobolectricTestRunner::class)
class FriendRequestTest {

    @Test
    fun callRefusedToANonFriendSendsAFriendRequest() {
        val bea = ProfileKit.otherUser("Bea")
        SocialRoutes.friendsOnlyCalls += bea.id
        val me = ProfileKit.signIn()
        // Both permissions a video call uses are granted before the call button is tapped.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Navigator.openUserInfo(bea.id, null)
        val call = next(UserInfoV2Activity::class.java).findViewById<View>(R.id.btn_video_call)
        waitUntil("the call button") { call.visibility == View.VISIBLE }
        call.performClick()

        // The check stays false until a dialog exists and its text includes the question.
        waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "You can only call friends. Send a friend request?" in texts(it) } == true }
        ProfileKit.withText(ShadowDialog.getLatestDialog().window!!.decorView, "Add friend")!!.performClick()
        assertEquals("Friend request sent", ProfileKit.toastText())
        assertEquals("1", SocialRoutes.friendCode(me, bea.id))
        // Envelopes are gathered across polls, so one read from the inbox in an earlier poll still
        // counts.
        val toBea = ArrayList<ImEnvelope>()
        waitUntil("the request to reach Bea") {
            toBea += ChatRoutes.state(ProfileKit.backend).inbox(bea.id)
            toBea.any { it.objectName == "RC:CmdMsg" && it.fromUserId == me && it.content.optString("name") == "applyfriend" }
        }
    }
}
