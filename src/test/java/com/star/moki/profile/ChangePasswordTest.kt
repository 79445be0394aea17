/*
 * Gives the signed-in user's server account a known password and starts the change-password screen
 * directly. A wrong old password must be refused with a toast, leave the screen open and leave the
 * server password unchanged. After the old password is corrected and the click guard has passed, a
 * second submit must finish the screen and store the new password.
 */
package com.star.moki.profile

import android.view.View
import android.widget.EditText
import com.star.moki.R
import com.star.moki.activity.ChangePawActivity
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.star.moki.profile.ProfileKit.start
import org.robolectric.RobolectricTestRunner

/** Changing the password (no screen of the app opens it yet; started directly): a wrong old password is refused. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun changePasswordRefusesAWrongOldPassword() {
        // signIn returns the user id, used here to reach the server-side account whose password
        // the server checks.
        val me = ProfileKit.backend.account(ProfileKit.signIn())
        me.password = "secret1"
        val screen = start(ChangePawActivity::class.java)
        val old = screen.findViewById<EditText>(R.id.et_old_paw)
        val new = screen.findViewById<EditText>(R.id.et_new_paw)
        val done = screen.findViewById<View>(R.id.tv_down)
        old.setText("wrong12")
        new.setText("better2")
        // With both fields filled, the done button is expected to be in its selected state.
        assertTrue(done.isSelected)
        done.performClick()
        assertEquals("Incorrect password", ProfileKit.toastText())
        assertFalse(screen.isFinishing)
        assertEquals("secret1", me.password)

        old.setText("secret1")
        // Advancing the app's clock past a second lets the second tap through.
        ProfileKit.settle(1100)
        done.performClick()
        // The change goes over the network, so the test waits for the screen to finish.
        waitUntil("the change") { screen.isFinishing }
        assertEquals("Password changed", ProfileKit.toastText())
        assertEquals("better2", me.password)
    }
}
