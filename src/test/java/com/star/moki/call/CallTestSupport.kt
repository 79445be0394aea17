package com.star.moki.call

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Account
import com.star.moki.TestBackend
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import io.agora.rtc2.ChannelRegistry
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/** What the call tests share: the signed-in user, other users on the server, screens, and waiting. */
object CallTestSupport {
    val server get() = TestBackend.server
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Signs in from the launcher with a quick login (as StartTest) and returns the user's account. */
    fun signIn(coins: Int): Account {
        server
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        next(MultiLoginActivity::class.java).get().findViewById<View>(com.star.moki.R.id.quick).performClick()
        next(HomeActivity::class.java)
        val me = server.backend.accounts.values.maxBy { it.createTime }
        me.coins = coins
        return me
    }

    /** Another user on the server, with an access token. */
    fun otherUser(name: String): Pair<Account, String> {
        val b = server.backend
        val (account, _) = b.signIn("quick:$name-${System.nanoTime()}") { Account(b.newAccountId(), "quick:$name", name) }
        return account to b.issueTokens(account).first
    }

    /** The other user's request to the server; the reply body, or the 555 refusal's. */
    fun post(token: String, path: String, form: String): String {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.setRequestProperty("Authorization", token)
        c.outputStream.use { it.write(form.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Starts the next screen the app asks for. */
    fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        val intent = nextIntent()
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper until the app asks for a screen. */
    fun nextIntent(timeoutMillis: Long = 20_000): Intent {
        var intent: Intent? = null
        waitUntil(timeoutMillis) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Runs the main looper until the condition holds. */
    fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The other user's RTC client in a channel: who it saw join and leave. */
    class Peer(private val uid: Int) : ChannelRegistry.Member {
        val seen = CopyOnWriteArrayList<Int>()
        override fun getUid() = uid
        override fun onJoined(channel: String, uid: Int) {}
        override fun onPeerJoined(uid: Int) { seen += uid }
        override fun onPeerLeft(uid: Int, reason: Int) { seen -= uid }
    }
}
