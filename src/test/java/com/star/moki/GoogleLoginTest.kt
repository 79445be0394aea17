package com.star.moki

import android.os.Looper
import android.content.Context
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager

/**
 * The Google login from the login screen, through androidx.credentials and the sign-in stand-in,
 * and the server's refusal of a banned account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleLoginTest.DeviceWithPlayServices::class])
class GoogleLoginTest {

    /** The device has Google Play services, as a phone that signs in with Google does. */
    @Implements(GoogleApiAvailability::class)
    class DeviceWithPlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @Test
    fun googleLoginOpensHomeAndABannedAccountIsRefused() {
        // Robolectric's system credential service answers nothing; as on a device without one,
        // androidx.credentials then asks the provider the manifest registers (the sign-in stand-in).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        TestBackend.server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val login = next(MultiLoginActivity::class.java)
        login.findViewById<View>(com.star.moki.R.id.google).performClick()
        next(HomeActivity::class.java)
        val account = TestBackend.server.backend.accounts.values.single { it.login.startsWith("google:") }

        // Banned on the server, the account is refused at its next login with the ban alert.
        account.enabled = false
        val again = Robolectric.buildActivity(MultiLoginActivity::class.java).setup().get()
        again.findViewById<View>(com.star.moki.R.id.google).performClick()
        val text = again.getString(com.star.moki.R.string.account_ban_tip)
        val end = System.currentTimeMillis() + 20_000
        while (!banShown(text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(banShown(text))
        assertNull(shadowOf(again.application).nextStartedActivity)
    }

    private fun banShown(text: String) =
        ShadowDialog.getShownDialogs().any { it.isShowing && text in texts(it.window!!.decorView) }
}
