package com.star.moki.money

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import backend.PayChannel
import com.star.moki.R
import com.star.moki.TestBackend
import com.star.moki.google.link.LinkBrowserActivity
import com.star.moki.google.link.LinkBrowserResultActivity
import com.star.moki.money.MoneySteps.account
import com.star.moki.money.MoneySteps.book
import com.star.moki.money.MoneySteps.buy
import com.star.moki.nextIntent
import com.star.moki.money.MoneySteps.tapText
import com.star.moki.money.MoneySteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * Where the server offers another pay channel, the user picks it, pays on the web pay page in the
 * app's browser, and comes back through the starlive:// link.
 */
@RunWith(RobolectricTestRunner::class)
class WebPayTest {

    @Test
    fun payOnTheWebPageAndReturnThroughStarlive() {
        book.channels["US"] = listOf(PayChannel(7, "card", "Bank card", "Redirect"))
        buy("300 +30")
        // The channel sheet: the card channel comes first and is picked; pay.
        waitFor("the pay button") {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.any { runCatching { tapText(it.window!!.decorView, "Pay now") }.isSuccess }
        }
        val page = nextIntent()
        assertEquals(LinkBrowserActivity::class.java.name, page.component?.className)
        val browser = Robolectric.buildActivity(LinkBrowserActivity::class.java, page).setup().get()
        val web = browser.findViewById<WebView>(R.id.web_view)
        val order = book.orders.values.single { it.userId == account.id }
        assertEquals(TestBackend.server.baseUrl + "pay/page/" + order.orderNo, shadowOf(web).lastLoadedUrl)

        // The page (as the browser loads it) pays the order and links back to the app.
        assertTrue(http("GET", shadowOf(web).lastLoadedUrl).contains("coins_300"))
        val done = http("POST", TestBackend.server.baseUrl + "pay/confirm/" + order.orderNo)
        val back = Regex("href=\"([^\"]+)\"").find(done)!!.groupValues[1]
        assertEquals(LinkBrowserResultActivity.buildResultUri("1"), back)
        assertTrue(order.paid)
        assertEquals(330, account.coins)

        // Following the link leaves the page for the app's return screen, which closes, and so
        // does the browser.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
        val chooser = shadowOf(browser).nextStartedActivityForResult
        val link = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val target = browser.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(LinkBrowserResultActivity::class.java.name, target)
        assertTrue(Robolectric.buildActivity(LinkBrowserResultActivity::class.java, link).setup().get().isFinishing)
        shadowOf(browser).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        assertTrue(browser.isFinishing)
    }

    private fun http(method: String, url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.use { String(it.readBytes()) }
    }
}
