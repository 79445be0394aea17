package com.star.moki.call

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.user.UserSession
import backend.Account
import com.star.moki.base.AppHolder
import io.common.base.ActivityStack
import com.star.moki.TestBackend
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.nextIntent
import io.agora.rtc2.ChannelRegistry
import app.common.Navigator
import app.selrito.VideoCallFragment
import app.selrito.VideoCallFragment2
import backend.CallRoutes
import com.star.moki.activity.UserInfoV2Activity
import com.star.moki.call.activity.CallEndActivity
import com.star.moki.call.activity.CallPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CopyOnWriteArrayList

/** What the call tests share: the signed-in user, other users on the server, screens, and waiting. */
object CallTestSupport {
    val server get() = TestBackend.server
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The home screen signIn reached. */
    lateinit var home: HomeActivity

    /** Signs in from the launcher with a quick login (as StartTest) and returns the user's account. */
    fun signIn(coins: Int): Account {
        server
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Screens an earlier test left open, and the application AppHolder kept from it, belong to
        // another start of the program (Robolectric makes a new application for each test).
        ActivityStack.activities.clear()
        AppHolder.applicationLazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(AppHolder.applicationLazy, app)
        started += Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // A user still signed in from an earlier test goes straight home.
        val first = nextIntent()
        if (first.component?.className == MultiLoginActivity::class.java.name) {
            start(MultiLoginActivity::class.java, first).get().findViewById<View>(com.star.moki.R.id.quick).performClick()
            home = next(HomeActivity::class.java).get()
        } else {
            assertEquals(HomeActivity::class.java.name, first.component?.className)
            home = start(HomeActivity::class.java, first).get()
        }
        val me = server.backend.account(UserSession.getUserId())
        me.coins = coins
        // The app's wallet shows the coins, as it does after a purchase.
        runBlocking { UserSession.syncWallet() }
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

    /** A call between the two users that was answered minutesAgo and has ended, as the server keeps it. */
    fun pastCall(caller: Account, callee: Account, minutesAgo: Int, match: Boolean = false) {
        val call = CallRoutes.Call("past-${caller.id}-${callee.id}", caller.id, callee.id, CallRoutes.DEFAULT_PRICE, match)
        call.answeredAt = System.currentTimeMillis() - minutesAgo * 60_000L
        call.chargedMinutes = 1
        call.state = "ended"
        CallRoutes.calls[call.channelId] = call
    }

    /** Starts the next screen the app asks for, kept to be closed by closeScreens (Screens.kt's next lets it go). */
    fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        val intent = nextIntent()
        assertEquals(type.name, intent.component?.className)
        return start(type, intent)
    }

    private val started = ArrayList<ActivityController<out Activity>>()

    private fun <T : Activity> start(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent).setup().also { started += it }

    /** Closes the screens a test opened, newest first, as the system does when their task is cleared. */
    fun closeScreens() {
        started.reversed().forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, its clock moving, until the condition holds. */
    fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // The clock moves with the wait, so frames and delayed work come as they would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * The signed-in user calls b from b's profile, b answers on the server and b's RTC client joins:
     * returns the call screen once in the call, the call on the server, and b's client.
     */
    fun answeredCall(b: Account, bToken: String): Triple<ActivityController<CallPhoneActivity>, CallRoutes.Call, Peer> {
        openProfileAndCall(b.id)
        val phone = next(CallPhoneActivity::class.java)
        waitUntil { phone.get().supportFragmentManager.fragments.any { it is VideoCallFragment } }
        val call = CallRoutes.activeCall(b.id)!!
        assertTrue(post(bToken, "app/s-call/transfer/operate", "channelId=${call.channelId}&operate=1").contains("userToken"))
        val peer = Peer(b.id.toInt())
        ChannelRegistry.current().join(call.channelId, call.tokens[b.id], peer)
        waitUntil { inCall(phone.get()) != null }
        return Triple(phone, call, peer)
    }

    /** b leaves the call a moment in and hangs up on the server: the call screen closes; returns the call-end screen it opens. */
    fun peerHangsUp(phone: ActivityController<CallPhoneActivity>, call: CallRoutes.Call, peer: Peer, bToken: String): ActivityController<CallEndActivity> {
        waitUntil { inCall(phone.get())!!.callViewModel.callDuration > 0 }
        ChannelRegistry.current().leave(call.channelId, peer)
        post(bToken, "app/s-call/transfer/hangup", "channelId=${call.channelId}")
        waitUntil { phone.get().isFinishing }
        phone.pause().stop().destroy()
        return next(CallEndActivity::class.java)
    }

    /** The in-call screen's fragment, once shown. */
    fun inCall(phone: CallPhoneActivity) = phone.supportFragmentManager.fragments.filterIsInstance<VideoCallFragment2>().firstOrNull()

    /** Opens the user's profile and taps its video call button. */
    fun openProfileAndCall(userId: String) {
        Navigator.openUserInfo(userId, null)
        val profile = next(UserInfoV2Activity::class.java).get()
        val call = profile.findViewById<View>(com.star.moki.R.id.btn_video_call)
        // The button shows before the profile loads; the call needs the loaded profile (its free call).
        waitUntil { call.visibility == View.VISIBLE && profile.findViewById<TextView>(com.star.moki.R.id.tv_user_id).text.toString() == userId }
        call.performClick()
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
