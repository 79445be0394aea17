/*
 * Follows notices sent with ChatState.SYSTEM from the notification shade into the app. A plain
 * text is checked first, then an App:SysCustom notice with mold "1", whose notification must use
 * the mold-1 summary and the system nickname as its title. Its pending intent must resolve to
 * ChatActivityV2, and the screen built from it must list both notices and the go-to-settings link.
 * A tap on that link must then start SettingActivity.
 */
package com.star.moki.chat

import android.app.NotificationManager
import android.content.Context
import android.view.View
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A notice from the system account: its notification opens the system chat, which leads to the settings. */
@RunWith(RobolectricTestRunner::class)
class SystemMessageTest {

    @Test
    fun settingsNoticeOpensTheSettings() {
        val (home, me) = ChatSupport.signIn()
        val notifications = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A plain text from the system account (no extra) is notified and kept too.
        chat.sendContent("10000", me.id, "RC:TxtMsg", JSONObject().put("content", "Welcome"), ChatState.SYSTEM)
        waitFor("the text's notification") { notifications.allNotifications.any { shadowOf(it).contentText == "Welcome" } }
        chat.sendContent("10000", me.id, "App:SysCustom", JSONObject().put("mold", "1").put("content", ""), ChatState.SYSTEM)
        val summary = home.getString(R.string.customSummaryMold1)
        waitFor("the system notification") { notifications.allNotifications.any { shadowOf(it).contentText == summary } }
        // Using single here also requires that the mold-1 notice was notified exactly once.
        val notification = notifications.allNotifications.single { shadowOf(it).contentText == summary }
        assertEquals(home.getString(R.string.systemNickname), shadowOf(notification).contentTitle)

        // The tap opens the chat the notification's link names.
        val open = shadowOf(notification.contentIntent).savedIntent
        // Resolving through the package manager, rather than reading a component name, checks that
        // the saved intent, which may name only a link, is matched to ChatActivityV2.
        assertEquals(ChatActivityV2::class.java.name, home.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
        val screen = Robolectric.buildActivity(ChatActivityV2::class.java, open).setup().get()
        val list = screen.findViewById<View>(R.id.recycler_view)
        val link = home.getString(R.string.goToSettings)
        waitFor("the notice in the system chat") { visibleTexts(list).containsAll(listOf("Welcome", link)) }
        findText(list, link)!!.performClick()
        ChatSupport.start(SettingActivity::class.java)
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given string, or
     * null if none in the tree matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
