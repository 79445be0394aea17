package com.star.moki.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.time.LogoutHelper
import app.user.UserSession
import backend.Account
import backend.ChatRoutes
import backend.ChatState
import backend.ImEnvelope
import com.star.moki.chat.panel.InputPanel
import com.star.moki.R
import com.star.moki.TestBackend
import com.star.moki.base.AppHolder
import io.common.base.ActivityStack
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.money.MoneySteps
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The start as a user makes it (launcher, quick login, home), a second user on the server, and waiting. */
object ChatSupport {
    val server get() = TestBackend.server
    private val opened = ArrayList<ActivityController<*>>()
    val chat: ChatState get() = ChatRoutes.state(server.backend)

    /** A user without VIP who has free messages left. */
    val freeUser: Account.() -> Unit = { vipUntil = 0; freeMessages = 10 }

    /** The device's account on the server, once a quick login has made it. */
    private var device: Account? = null

    /**
     * Signs in from the launcher with a quick login; returns the home screen and the account.
     * setup sets the account's state on the server before the app starts (the first time, the
     * account the device's quick login signs in to is made on the server for it).
     */
    fun signIn(setup: (Account.() -> Unit)? = null): Pair<HomeActivity, Account> {
        if (device == null && setup != null) device = MoneySteps.accountBeforeSignIn()
        device?.let { setup?.invoke(it) }
        val signedIn = startAndSignIn()
        device = signedIn.second
        return signedIn
    }

    private fun startAndSignIn(): Pair<HomeActivity, Account> {
        server
        // An earlier test in this process left its user signed in and its screens open: the app's
        // own log-out ends the session, and the screens are closed.
        // Its IM session is closed on the server before the next starts, so that nothing for the
        // next reaches the earlier one.
        if (UserSession.getCurrentUser() != null) {
            val previous = UserSession.getUserId()
            LogoutHelper.logout(openCompanyInviteThree = false)
            waitFor("the earlier IM session closed") { !chat.isConnected(previous) }
        }
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // Screens another test opened are never destroyed under Robolectric; the stack lets go of them.
        ActivityStack.activities.toList().forEach(ActivityStack::removeActivity)
        freshProcess()
        opened += Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val login = start(MultiLoginActivity::class.java)
        login.findViewById<View>(R.id.quick).performClick()
        val home = start(HomeActivity::class.java)
        val me = server.backend.account(UserSession.getUserId())
        waitFor("IM connected") { chat.isConnected(me.id) }
        return home to me
    }

    /**
     * Robolectric gives each test a new Application in the same process, while the app's static
     * holder keeps the first one it saw (in a real process there is only one): point it at this
     * test's.
     */
    private fun freshProcess() {
        val lazy = AppHolder.applicationLazy
        if (lazy.isInitialized() && lazy.value !== ApplicationProvider.getApplicationContext()) {
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, ApplicationProvider.getApplicationContext())
        }
    }

    /** The user leaves the app (Home): every open screen is paused and stopped. */
    fun leaveApp() = opened.forEach { runCatching { it.pause().stop() } }

    /** A second user, played against the server. */
    fun otherUser(name: String): Account = server.backend.signIn("quick:$name-${System.nanoTime()}") {
        Account(server.backend.newAccountId(), "quick:$name", name, gender = "0")
    }.first

    /** The chat screen's input panel, once its fragment is in. */
    fun inputPanel(screen: Activity): InputPanel {
        waitFor("the chat's input") { screen.findViewById<View>(R.id.chat_input_panel) != null }
        return screen.findViewById(R.id.chat_input_panel)
    }

    /** Waits until the server holds messages of that type for a user who is not connected; returns them. */
    fun received(userId: String, objectName: String): List<ImEnvelope> {
        val got = ArrayList<ImEnvelope>()
        waitFor("$objectName for $userId") { got += chat.inbox(userId); got.any { it.objectName == objectName } }
        return got.filter { it.objectName == objectName }
    }

    /** The texts a user sees under a view. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the next screen the app asks for, and returns it. */
    fun <T : Activity> start(type: Class<T>): T {
        val intent = nextIntent()
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** Runs the main looper until the app asks for a screen. */
    fun nextIntent(timeoutMillis: Long = 20_000): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        waitFor("a screen started", timeoutMillis) { app.nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Runs the main looper until the condition holds. */
    fun waitFor(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
