/*
 * Signs in, goes Mine, then Settings, then Account, and checks the shown user id. It taps cancel
 * account and confirms in two dialogs. It then expects the login screen to be the next activity
 * started, the account to be gone from the server and no current user in the session.
 */
package com.star.moki.profile

import android.view.View
import android.widget.TextView
import app.user.UserSession
import com.star.moki.R
import com.star.moki.activity.AccountSecurityActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.activity.SettingActivity
import com.star.moki.next
import com.star.moki.nextIntent
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Closing the account from Settings > Account: the sheet, the confirmation, then back to the login. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    /**
     * Each step opens a new dialog, so every poll searches the latest dialog until it holds a view
     * with that id, which is then returned.
     */
    private fun dialogView(id: Int): View {
        var view: View? = null
        waitUntil("a dialog with the button") { view = ShadowDialog.getLatestDialog()?.findViewById(id); view != null }
        return view!!
    }

    @Test
    fun deletingTheAccountClosesItOnTheServerAndReturnsToTheLogin() {
        val me = ProfileKit.signIn()
        ProfileKit.mineTab().findViewById<View>(R.id.setting).performClick()
        next(SettingActivity::class.java).findViewById<View>(R.id.account).performClick()
        val account = next(AccountSecurityActivity::class.java)
        // signIn returns the id as a string, compared here with the shown text.
        assertEquals(me, account.findViewById<TextView>(R.id.tv_user_id).text.toString())

        account.findViewById<View>(R.id.tvcancel_account).performClick()
        // The first dialog is the sheet; the second, below, is the confirmation.
        dialogView(R.id.tv_delete_account).performClick()
        dialogView(R.id.tv_delete).performClick()
        // nextIntent reads the started intent without launching it, so only its target class is
        // checked.
        assertEquals(MultiLoginActivity::class.java.name, nextIntent().component?.className)
        assertFalse(ProfileKit.backend.accounts.containsKey(me))
        assertNull(UserSession.getCurrentUser())
    }
}
