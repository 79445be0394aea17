package com.star.moki.chat

import android.app.NotificationManager
import android.content.Context
import android.view.View
import app.common.Navigator
import app.user.UserSession
import backend.ChatState
import com.star.moki.R
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.activity.SettingActivity
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.visibleTexts
import com.star.moki.chat.ChatSupport.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Messages from the system account: a notice that leads to the settings, and a forced log-out. */
@RunWith(RobolectricTestRunner::class)
class SystemMessageTest {

    private fun systemSends(to: String, mold: String) =
        chat.sendContent("10000", to, "App:SysCustom", JSONObject().put("mold", mold).put("content", ""), ChatState.SYSTEM)

    @Test
    fun settingsNoticeOpensTheSettings() {
        val (home, me) = ChatSupport.signIn()
        systemSends(me.id, "1")
        val notifications = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor("the system notification") { notifications.allNotifications.isNotEmpty() }
        val notice = shadowOf(notifications.allNotifications.single())
        assertEquals(home.getString(R.string.systemNickname), notice.contentTitle)
        assertEquals(home.getString(R.string.customSummaryMold1), notice.contentText)

        Navigator.openChat("10000")
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        val list = screen.findViewById<View>(R.id.recycler_view)
        val link = home.getString(R.string.goToSettings)
        waitFor("the notice in the system chat") { visibleTexts(list).contains(link) }
        findText(list, link)!!.performClick()
        ChatSupport.start(SettingActivity::class.java)
    }

    @Test
    fun logoutNoticeSignsTheUserOut() {
        val (_, me) = ChatSupport.signIn()
        systemSends(me.id, "2")
        waitFor("the sign-out") { UserSession.getCurrentUser() == null }
        ChatSupport.start(MultiLoginActivity::class.java)
        assertNull(UserSession.getCurrentUser())
    }

    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
