package com.star.moki

import android.view.View
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, as a user starts the program: the launcher opens the login screen, and a quick login
 * signs in against the backend stand-in and opens the home screen; the next start, with the user
 * stored, goes straight to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun quickLoginOpensHomeAndTheNextStartGoesStraightHome() {
        TestBackend.server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // A second tap right after the first is dropped: one login, one home screen.
        val quick = next(MultiLoginActivity::class.java).findViewById<View>(com.star.moki.R.id.quick)
        quick.performClick()
        quick.performClick()
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextIntent()).setup()
        assertEquals(1, TestBackend.server.backend.accounts.size)
        assertNull(shadowOf(home.get().application).nextStartedActivity)

        // The next start, with the user stored: the launcher goes straight to Home.
        home.pause().stop().destroy()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        printScreen(next(HomeActivity::class.java))
        assertEquals(1, TestBackend.server.backend.accounts.size)
    }
}
