/*
 * Starts the password login screen directly and logs in with a phone number built from the
 * screen's area code. The server's account for that login is reused if it exists; otherwise one is
 * made with the password secret1. A wrong password must give an error toast and must not sign that
 * account in. The right one must sign it in.
 */
package com.star.moki.profile

import android.view.View
import android.widget.EditText
import app.user.UserSession
import backend.Account
import com.star.moki.R
import com.star.moki.activity.PasswordLoginActivity
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.ui.AreaCheckView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.star.moki.profile.ProfileKit.start
import org.robolectric.RobolectricTestRunner

/** Phone-and-password login (no screen of the app opens it yet; started directly): a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {

    @Test
    fun phoneLoginRefusesAWrongPasswordAndSignsInWithTheRightOne() {
        // Reads the test server before any screen starts, as signIn and start also do.
        ProfileKit.server
        val screen = start(PasswordLoginActivity::class.java)
        val area = screen.findViewById<AreaCheckView>(R.id.area_view).getAreaCode()
        // The login joins the screen's area code and the number typed below, e.g. "tel:" + area +
        // "+5550100".
        val login = "tel:$area+5550100"
        val account = ProfileKit.backend.accountByLogin(login)
            ?: ProfileKit.backend.signIn(login) { Account(ProfileKit.backend.newAccountId(), login, "Phone", password = "secret1") }.first
        screen.findViewById<EditText>(R.id.content_account).setText("5550100")
        screen.findViewById<EditText>(R.id.content_password).setText("wrong12")
        screen.findViewById<View>(R.id.login).performClick()
        assertEquals("Incorrect password", ProfileKit.toastText())
        assertNotEquals(account.id, UserSession.getCurrentUser()?.userId)

        screen.findViewById<EditText>(R.id.content_password).setText("secret1")
        // A pause of over a second before the second tap on login.
        ProfileKit.settle(1100)
        screen.findViewById<View>(R.id.login).performClick()
        waitUntil("the sign-in") { UserSession.getCurrentUser()?.userId == account.id }
    }
}
