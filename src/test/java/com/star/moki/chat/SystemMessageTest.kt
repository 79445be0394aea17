package com.star.moki.chat

import android.app.NotificationManager
import android.content.Context
import android.view.View
import app.common.Navigator
import backend.ChatState
import com.star.moki.R
import com.star.moki.activity.SettingActivity
import com.star.moki.chat.ChatSupport.chat
import com.star.moki.chat.ChatSupport.visibleTexts
import com.star.moki.chat.ChatSupport.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A notice from the system account leads to the settings. */
@RunWith(RobolectricTestRunner::class)
class SystemMessageTest {

    @Test
    fun settingsNoticeOpensTheSettings() {
        val (home, me) = ChatSupport.signIn()
        chat.sendContent("10000", me.id, "App:SysCustom", JSONObject().put("mold", "1").put("content", ""), ChatState.SYSTEM)
        val notifications = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val summary = home.getString(R.string.customSummaryMold1)
        waitFor("the system notification") { notifications.allNotifications.any { shadowOf(it).contentText == summary } }
        val notice = shadowOf(notifications.allNotifications.single { shadowOf(it).contentText == summary })
        assertEquals(home.getString(R.string.systemNickname), notice.contentTitle)

        Navigator.openChat("10000")
        val screen = ChatSupport.start(ChatActivityV2::class.java)
        val list = screen.findViewById<View>(R.id.recycler_view)
        val link = home.getString(R.string.goToSettings)
        waitFor("the notice in the system chat") { visibleTexts(list).contains(link) }
        findText(list, link)!!.performClick()
        ChatSupport.start(SettingActivity::class.java)
    }

    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
