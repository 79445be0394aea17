/*
 * Takes the profile form shown after sign-up through an empty submit and a full one, then checks
 * the account the test server keeps. The empty-name confirm must leave the screen open and the
 * stored name unchanged. The full pass sets a name and gender, answers the avatar picker with a
 * generated 40 by 40 picture and moves the year wheel to its first item. It then waits for the
 * screen to finish and for a text message from the customer-service id in the user's chat
 * database.
 */
package com.star.moki.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.message.chat.db.manager.ChatDatabaseManager
import app.common.AppConstants
import com.contrarywind.view.WheelView
import com.star.moki.R
import com.star.moki.activity.FillInfoActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.settle
import com.star.moki.profile.ProfileKit.waitUntil
import io.common.picker.PickMediaActivity
import io.rong.message.TextMessage
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Filling in the profile after sign-up: no name is not submitted; name, gender, birthday and avatar are. */
@RunWith(RobolectricTestRunner::class)
class FillInfoTest {

    /**
     * Lets 1100 ms of the main looper pass before each tap, so every click comes more than a
     * second after the step before it.
     */
    private fun FillInfoActivity.tap(id: Int) {
        settle(1100)
        findViewById<View>(id).performClick()
    }

    /** Drags the wheel down by far more than its items: it comes to rest on its first item. */
    private fun WheelView.dragToFirst() {
        // All three events share one timestamp. The move and the release lie 100000 pixels below
        // the press, far more than the wheel's items span.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100_000f, MotionEvent.ACTION_UP to 100_000f).forEach { (action, y) ->
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
    }

    @Test
    fun profileIsSubmittedWithAvatarAndAnEmptyNameIsNot() {
        val me = ProfileKit.signIn()
        val before = ProfileKit.backend.account(me).name
        val fill = ProfileKit.start(FillInfoActivity::class.java)
        val birthday = fill.findViewById<TextView>(R.id.birthday)
        // The form's default birthday text begins with "18 ", and the test waits for it before any
        // tap.
        waitUntil("the default birthday") { birthday.text.startsWith("18 ") }

        fill.tap(R.id.confirm)
        settle()
        assertFalse(fill.isFinishing)
        assertEquals(before, ProfileKit.backend.account(me).name)

        fill.findViewById<EditText>(R.id.name).setText("Nia")
        fill.tap(R.id.female)
        fill.tap(R.id.confirm)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.complete_now).performClick()
        val pick = next(PickMediaActivity::class.java)
        val photo = File(pick.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(pick).receiveResult(shadowOf(pick).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        fill.tap(R.id.birthday)
        fill.window.decorView.findViewById<WheelView>(R.id.year)!!.dragToFirst()
        // After the drag the text begins with "80 ", and the stored birthday below matches it: its
        // year is the current year minus 80.
        waitUntil("the birthday") { birthday.text.startsWith("80 ") }
        fill.tap(R.id.confirm)
        waitUntil("the submit") { fill.isFinishing }

        val account = ProfileKit.backend.account(me)
        // Female is stored as gender "0".
        assertEquals(listOf("Nia", "0"), listOf(account.name, account.gender))
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 80, Calendar.getInstance().apply { timeInMillis = account.birthday }.get(Calendar.YEAR))
        assertTrue(ProfileKit.backend.files.containsKey(account.avatar.substringAfter("/files/")))
        // The message may not be in the chat database yet, so the last message is read again on
        // each poll until it is a TextMessage.
        var welcome: TextMessage? = null
        waitUntil("the welcome message") {
            welcome = runBlocking { ChatDatabaseManager.getDatabase(me).chatDao.getLastMessage(AppConstants.customerServiceId) }?.content as? TextMessage
            welcome != null
        }
        assertEquals("Hello, nice to meet you!", welcome!!.content)
    }
}
