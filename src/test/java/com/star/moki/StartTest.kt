package com.star.moki

import android.os.Looper
import android.view.View
import app.user.UserSession
import backend.Account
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
import java.time.Duration

/**
 * The start, as a user starts the program: the launcher opens the login screen, and a quick login
 * signs in against the backend stand-in and opens the home screen, the app's heartbeat and
 * analytics reaching the server; the next start, with the user stored, goes straight to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun quickLoginOpensHomeAndTheNextStartGoesStraightHome() {
        val backend = TestBackend.server.backend
        backend.accounts["200100"] = Account("200100", "quick:other", "Olivia", country = "GB")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // A second tap right after the first is dropped: one login, one home screen.
        val quick = next(MultiLoginActivity::class.java).findViewById<View>(com.star.moki.R.id.quick)
        quick.performClick()
        quick.performClick()
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextIntent()).setup()
        assertEquals(2, backend.accounts.size)
        // The recommend page lists the other users the server has.
        val end = System.currentTimeMillis() + 10_000
        while ("Olivia" !in texts(home.get().window.decorView) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("Olivia" in texts(home.get().window.decorView))
        assertNull(shadowOf(home.get().application).nextStartedActivity)
        // While the user runs the app, the server records the user's presence heartbeat.
        val me = backend.account(UserSession.getUserId())
        waitUntil("a heartbeat", Duration.ofMillis(50)) { me.lastHeartbeat > 0 }

        // The next start, with the user stored: the launcher goes straight to Home.
        home.pause().stop().destroy()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        printScreen(next(HomeActivity::class.java))
        assertEquals(2, backend.accounts.size)

        // The sign-up was tracked, kept for upload and sent on an upload pass (every 20 s).
        waitUntil("the tracked sign-up at the analytics host", Duration.ofSeconds(20)) {
            backend.analyticsEvents.any { "azsl_app_register_success" in it }
        }
    }

    /** Runs the main looper, its clock moving by step each time, until done() holds. */
    private fun waitUntil(what: String, step: Duration, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(50)
        }
    }
}
