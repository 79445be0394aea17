/*
 * Sends an App:SysCustom message with mold "2" and empty content from account "10000", marked
 * ChatState.SYSTEM. The test then waits for UserSession to have no current user and starts
 * MultiLoginActivity through ChatSupport.start.
 */
package com.star.moki.chat

import app.user.UserSession
import backend.ChatState
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.waitFor
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A log-out notice from the system account signs the user out to the login screen. */
@RunWith(RobolectricTestRunner::class)
class SystemLogoutTest {

    @Test
    fun logoutNoticeSignsTheUserOut() {
        val (_, me) = ChatSupport.signIn()
        chat.sendContent("10000", me.id, "App:SysCustom", JSONObject().put("mold", "2").put("content", ""), ChatState.SYSTEM)
        waitFor("the sign-out") { UserSession.getCurrentUser() == null }
        ChatSupport.start(MultiLoginActivity::class.java)
    }
}
