package com.star.moki.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import analytics.CallEventSource
import app.common.Navigator
import app.user.UserSession
import backend.Account
import com.star.moki.TestBackend
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.activity.UserInfoV2Activity
import com.star.moki.next
import io.common.picker.PickMediaActivity
import com.star.moki.nextIntent
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.UUID

/** The steps the profile tests share: the start, a second user, and waiting for the app. */
object ProfileKit {
    val server get() = TestBackend.server
    val backend get() = TestBackend.server.backend

    /** Starts the app and signs in with the quick login, as StartTest does; returns the user id. */
    fun signIn(): String {
        server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        next(MultiLoginActivity::class.java).findViewById<View>(com.star.moki.R.id.quick).performClick()
        signedIn = nextIntent()
        assertEquals(HomeActivity::class.java.name, signedIn!!.component?.className)
        return UserSession.getUserId()
    }

    private var signedIn: Intent? = null

    /** Opens the home screen the sign-in asked for, taps its Mine tab, and returns the tab's view. */
    fun mineTab(): View {
        val home = Robolectric.buildActivity(HomeActivity::class.java, signedIn).setup().get()
        home.findViewById<View>(com.star.moki.R.id.mine).performClick()
        var tab: View? = null
        waitUntil("the Mine tab") { tab = home.findViewById(com.star.moki.R.id.follow_cl); tab?.isShown == true }
        return tab!!.rootView
    }

    /** Another user, signed up on the server directly. */
    fun otherUser(name: String): Account {
        val login = "quick:other-" + UUID.randomUUID()
        return backend.signIn(login) { Account(backend.newAccountId(), login, name, birthday = 631152000000L) }.first
    }

    /** Opens a user's profile as the app does, and waits until it shows their name. */
    fun openProfile(user: Account): UserInfoV2Activity {
        Navigator.openUserInfo(user.id, CallEventSource.Profile)
        val profile = next(UserInfoV2Activity::class.java)
        waitUntil("${user.name}'s profile") { profile.findViewById<TextView>(com.star.moki.R.id.nickname).text == user.name }
        return profile
    }

    /** Starts a screen that no screen of the app opens, with a plain intent. */
    fun <T : Activity> start(type: Class<T>): T {
        server
        return Robolectric.buildActivity(type, Intent(ApplicationProvider.getApplicationContext(), type)).setup().get()
    }

    /** Answers the picker the app opened with a new picture of width x 48 pixels; returns its file. */
    fun pickPhoto(width: Int): File {
        val picker = next(PickMediaActivity::class.java)
        val photo = File(picker.cacheDir, "photo$width.png")
        photo.outputStream().use { Bitmap.createBitmap(width, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return photo
    }

    /** The keys of the images the user uploaded, as the server keeps them. */
    fun uploads(user: String) = backend.files.keys.filter { it.startsWith("img/${user}_") }

    /** The text of the latest toast, also when it is shown in a view of its own (ToastUtils). */
    fun toastText(): String? {
        waitUntil("a toast", 3000) { ShadowToast.shownToastCount() > 0 }
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(v: View?): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowToast.getLatestToast().view)?.text?.toString()
    }

    /** Lets the app run for a while (for a step that should change nothing). */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until done() holds. */
    fun waitUntil(what: String, timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Signs in as signIn does and opens home as a device would: the launcher and login screens the
     * app finished are destroyed first (Robolectric keeps them resumed otherwise, and DialogX shows
     * its dialogs on the first activity it finds resumed).
     */
    fun signInToHome(): HomeActivity {
        server
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val login = Robolectric.buildActivity(MultiLoginActivity::class.java, nextIntent()).setup()
        login.get().findViewById<View>(com.star.moki.R.id.quick).performClick()
        val intent = nextIntent()
        listOf(login, launcher).forEach { it.pause().stop().destroy() }
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** The view under root that shows text, if any (a button or a menu row found by its label). */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
