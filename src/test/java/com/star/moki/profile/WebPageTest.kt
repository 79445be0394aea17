package com.star.moki.profile

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.star.moki.R
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.activity.WebActivity
import com.star.moki.next
import com.star.moki.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The terms link on the login screen opens the server's terms page; other schemes go to other apps. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun termsLinkOpensTheServersPage() {
        val server = ProfileKit.server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val policy = next(MultiLoginActivity::class.java).findViewById<TextView>(R.id.policy)
        val text = policy.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "User Agreement" }.onClick(policy)

        val page = next(WebActivity::class.java)
        assertTrue(texts(page.findViewById(R.id.title_view)).contains("User Agreement"))
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        assertEquals(server.baseUrl + "app/s-basic/protocol/terms", web.lastLoadedUrl)
        // The page, as the web view loads it with the app's signed headers.
        val connection = URL(web.lastLoadedUrl).openConnection() as HttpURLConnection
        web.lastAdditionalHttpHeaders.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        assertTrue(connection.inputStream.use { String(it.readBytes()) }.contains("<h1>Terms of Service</h1>"))

        // A link the web view cannot open goes to the app that can.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.web_view), "mailto:help@moki.app"))
        val handedOn = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, handedOn.action)
        assertEquals(Uri.parse("mailto:help@moki.app"), handedOn.data)
    }
}
