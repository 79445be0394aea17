package com.star.moki.money

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.MoneyBook
import backend.MoneyRoutes
import com.star.moki.R
import com.star.moki.TestBackend
import com.star.moki.next
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MyCoinsActivity
import identity.LoginIdentity
import com.star.moki.activity.MultiLoginActivity
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The user's steps the money tests share: the start, the Mine tab, waiting for the server. */
object MoneySteps {
    val book: MoneyBook get() = MoneyRoutes.book(TestBackend.server.backend)

    /** The signed-in user's account on the server. */
    val account: Account get() = TestBackend.server.backend.accounts.values.single()

    /** The account this device's quick login signs in to, made on the server before the start. */
    fun accountBeforeSignIn(): Account {
        val login = "quick:" + LoginIdentity.id() + "[pro]"
        val backend = TestBackend.server.backend
        return backend.signIn(login) { Account(backend.newAccountId(), login, "Member", birthday = 631152000000L) }.first
    }

    /** The start: launcher, quick login, home; returns the home screen. */
    fun signIn(): HomeActivity {
        TestBackend.server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        next(MultiLoginActivity::class.java).findViewById<View>(R.id.quick).performClick()
        return next(HomeActivity::class.java)
    }

    /** From home, the Mine tab's entry with that id: starts the screen it opens and returns it. */
    fun <T : Activity> openFromMine(home: HomeActivity, entry: Int, type: Class<T>): T {
        home.getTabView(3).performClick()
        idle()
        home.findViewById<View>(entry).performClick()
        return next(type)
    }

    /** From the start to My coins with its products on screen; taps the pack whose row starts with coins. */
    fun buy(coins: String): MyCoinsActivity {
        val screen = openFromMine(signIn(), R.id.coin_fl, MyCoinsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("products") { (list.adapter?.itemCount ?: 0) > 1 }
        val row = rows(list).indexOfFirst { it.startsWith(coins) }
        list.getChildAt(row).performClick()
        return screen
    }

    /** Taps the Compose element (in the views under root) that shows text. */
    fun tapText(root: View, text: String) {
        val compose = composeRoot(root) ?: throw AssertionError("no Compose content")
        val node = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick)
        } ?: throw AssertionError("nothing to tap shows $text")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** The balance My coins shows. */
    fun balance(screen: MyCoinsActivity) = screen.headerView.findViewById<TextView>(R.id.tv_coin_balance).text.toString()

    /** Runs the main looper until done() holds (the network runs on real threads). */
    fun waitFor(what: String, timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
            // The app's clock moves on with the wait (animations, debounced clicks).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        throw AssertionError("timed out waiting for $what (toast: ${toast()})")
    }

    /** The text of the last toast shown (the app's toasts carry their own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { it.view?.let(::texts) ?: ShadowToast.getTextOfLatestToast() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts of a list's rows (each row's TextViews joined by " "), after laying it out. */
    fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" ")
        else -> ""
    }
}
