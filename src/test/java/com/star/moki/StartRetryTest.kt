package com.star.moki

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start when the analytics host cannot be reached: the launcher asks to retry, and the retry,
 * with the host back, goes on to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartRetryTest {

    @Test
    fun anUnreachableHostAsksToRetryAndTheRetryGoesOn() {
        TestBackend.server
        System.setProperty("moki.tba.url", "http://127.0.0.1:9/")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val agree = launcher.getString(com.star.moki.R.string.agree_btn)
        val end = System.currentTimeMillis() + 20_000
        while (button(agree) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        System.setProperty("moki.tba.url", TestBackend.server.baseUrl)
        assertNotNull(button(agree)).also { button(agree)!!.performClick() }
        next(MultiLoginActivity::class.java)
    }

    private fun button(text: String): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
