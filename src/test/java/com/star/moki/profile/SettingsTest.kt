package com.star.moki.profile

import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.user.UserSession
import com.star.moki.R
import com.star.moki.activity.AboutUsActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.activity.SettingActivity
import com.star.moki.next
import com.star.moki.nextIntent
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.user.UserConfigManager
import io.common.base.ActivityStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Settings from the Mine tab: clear cache, about, check for update, and log out back to the login,
 * after which the app starts and signs in again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun settingsClearCacheAboutUpdateAndLogOut() {
        val me = ProfileKit.signIn()
        ProfileKit.mineTab().findViewById<View>(R.id.setting).performClick()
        val settings = next(SettingActivity::class.java)

        val cached = File(settings.cacheDir, "image.tmp").apply { writeText("x") }
        settings.findViewById<View>(R.id.clear_cache).performClick()
        assertEquals("Clear Cache Success", ProfileKit.toastText())
        assertFalse(cached.exists())

        settings.findViewById<View>(R.id.about).performClick()
        assertTrue(next(AboutUsActivity::class.java).findViewById<TextView>(R.id.tv_version).text.isNotEmpty())

        settings.findViewById<View>(R.id.check_update).performClick()
        waitUntil("the update check") { ProfileKit.toastText() == "You are using the latest version" }

        val token = UserConfigManager.getAccessToken()
        assertEquals(me, ProfileKit.backend.userForToken(token))
        settings.findViewById<View>(R.id.log_out).performClick()
        assertEquals(MultiLoginActivity::class.java.name, nextIntent().component?.className)
        assertTrue(settings.isFinishing)
        assertNull(UserSession.getCurrentUser())
        assertNull(ProfileKit.backend.userForToken(token))

        // The screens the log-out finished are destroyed, as a device does (Robolectric leaves
        // that to the test); the next start opens the login screen, and signing in again goes home.
        ActivityStack.activities.filter { it.isFinishing }.forEach { InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) }
        assertEquals(me, ProfileKit.signIn())
    }
}
