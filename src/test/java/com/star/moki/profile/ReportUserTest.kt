package com.star.moki.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.CallEventSource
import app.common.Navigator
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.ReportUserActivity
import com.star.moki.activity.UserInfoV2Activity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reporting a user from the profile's more menu: a reason and a description reach the server. */
@RunWith(RobolectricTestRunner::class)
class ReportUserTest {

    @Test
    fun reportFromTheProfileReachesTheServer() {
        val me = ProfileKit.signIn()
        val alice = ProfileKit.otherUser("Alice")

        Navigator.openUserInfo(alice.id, CallEventSource.Profile)
        val profile = next(UserInfoV2Activity::class.java)
        waitUntil("the profile") { profile.findViewById<TextView>(R.id.nickname).text == "Alice" }
        profile.findViewById<View>(R.id.more).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.items)
        waitUntil("the menu") { menu.childCount == 2 }
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Report" }.performClick()

        val report = next(ReportUserActivity::class.java)
        report.findViewById<View>(R.id.reason_item3).performClick()
        report.findViewById<EditText>(R.id.description_input).setText("Rude in the call")
        assertEquals("16/300", report.findViewById<TextView>(R.id.description_count).text.toString())
        report.findViewById<View>(R.id.submit_text).performClick()
        waitUntil("the report") { report.isFinishing }
        assertEquals("Report submitted", ProfileKit.toastText())
        assertEquals(ProfileRoutes.Report(me, alice.id, "3", "Rude in the call", "", "0"), ProfileRoutes.reports.last())
    }
}
