package com.star.moki

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, as a user starts the program: the launcher opens the login screen, and a quick login
 * signs in against the backend stand-in and opens the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensLoginAndQuickLoginOpensHome() {
        TestBackend.server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val login = next(MultiLoginActivity::class.java)
        login.findViewById<View>(com.star.moki.R.id.quick).performClick()
        next(HomeActivity::class.java)
        assertEquals(1, TestBackend.server.backend.accounts.size)
    }

    /** Starts the next screen the app asks for, and returns it. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = nextIntent()
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until the app asks for a screen. */
    private fun nextIntent(timeoutMillis: Long = 20_000): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen started")
    }
}
