/*
 * Reports Alice from her profile's more menu and checks the report the server stores. Three
 * screenshots are uploaded one after another, each awaited on the server. The first is then
 * deleted, and the test waits for its key to leave the server. After previewing the new first
 * tile, the test submits. The stored report must carry reason "3", the description and the keys of
 * the two kept screenshots, and their bytes must equal the picked files.
 */
package com.star.moki.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileRoutes
import com.star.moki.R
import com.star.moki.activity.PreviewActivity
import com.star.moki.activity.ReportUserActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Reporting a user from the profile's more menu: a reason, a description and the screenshots left
 * after one is deleted reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class ReportUserTest {

    @Test
    fun reportFromTheProfileReachesTheServer() {
        val me = ProfileKit.signIn()
        val alice = ProfileKit.otherUser("Alice")

        val profile = ProfileKit.openProfile(alice)
        profile.findViewById<View>(R.id.more).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.items)
        // The menu is expected to have two rows; Report is found by its text.
        waitUntil("the menu") { menu.childCount == 2 }
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == "Report" }.performClick()

        val report = next(ReportUserActivity::class.java)
        report.findViewById<View>(R.id.reason_item3).performClick()
        report.findViewById<EditText>(R.id.description_input).setText("Rude in the call")
        // "Rude in the call" has 16 characters.
        assertEquals("16/300", report.findViewById<TextView>(R.id.description_count).text.toString())

        // Three screenshots are picked and uploaded; the first is deleted, on the server too.
        val grid = report.findViewById<RecyclerView>(R.id.image_list)
        // photos keeps the three picked files in order; on each pass the add tile is the grid's
        // last child.
        val photos = listOf(64, 65, 66).mapIndexed { i, width ->
            grid.getChildAt(grid.childCount - 1).findViewById<View>(R.id.iv_add).performClick()
            ProfileKit.pickPhoto(width).also { waitUntil("the upload") { ProfileKit.uploads(me).size == i + 1 } }
        }
        // Keys end with width and height, so the 64-pixel-wide picture's key ends ":64:48".
        val deleted = ProfileKit.uploads(me).single { it.endsWith(":64:48") }
        waitUntil("the grid") { grid.childCount == 4 }
        grid.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        waitUntil("the deletion") { !ProfileKit.backend.files.containsKey(deleted) }
        // A screenshot opens in the preview, which its quit button closes.
        grid.getChildAt(0).findViewById<View>(R.id.iv_show_image).performClick()
        val preview = next(PreviewActivity::class.java)
        val quit = preview.findViewById<View>(R.id.iv_quit_preview)
        assertEquals(View.VISIBLE, quit.visibility)
        quit.performClick()
        assertTrue(preview.isFinishing)

        report.findViewById<View>(R.id.submit_text).performClick()
        waitUntil("the report") { report.isFinishing }
        assertEquals("Report submitted", ProfileKit.toastText())
        val sent = ProfileRoutes.reports.last()
        // The screenshot field is taken from the report itself here and checked below.
        assertEquals(ProfileRoutes.Report(me, alice.id, "3", "Rude in the call", sent.screenshot, "0"), sent)
        val keys = sent.screenshot.split(",")
        // The part of each key from its first colon on: widths 65 then 66, both 48 high.
        assertEquals(listOf(":65:48", ":66:48"), keys.map { it.substring(it.indexOf(':')) })
        // The keys pair with the second and third files, and each stored upload must hold the same
        // bytes as its file.
        keys.zip(photos.drop(1)).forEach { (key, photo) -> assertArrayEquals(photo.readBytes(), ProfileKit.backend.files[key]) }
    }
}
