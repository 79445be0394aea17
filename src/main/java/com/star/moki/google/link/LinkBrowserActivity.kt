/*
 * Shows a URL in a WebView inside an activity, loading it by GET or, when form parameters were
 * passed, by POST. Page progress from the chrome client is sent as messages to a main-looper
 * handler that animates a progress bar and hides it half a second after it reaches 100. Links that
 * are not http or https go to a chooser, and any result from that chooser closes the activity.
 * Companion helpers start the activity with an encoded form body or open a URL in an external app.
 */
package com.star.moki.google.link

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.navigation.NavigationHelper
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.star.moki.base.AppHolder
import java.io.File

class LinkBrowserActivity : FragmentActivity() {

    private var progressBar: ProgressBar? = null

    private var webView: WebView? = null
    private var url: String? = ""
    /**
     * Built on first use and tied to the main looper, so progress bar changes made from its
     * messages run on the UI thread.
     */
    private val handler by lazy {
        ProgressHandler()
    }

    /**
     * Holds the last target progress and the running animator; each progress message replaces the
     * animator, so only the latest target animates.
     */
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        private var progress = 0;
        private var duration = 0;
        private var animator: ObjectAnimator? = null
        fun getProgress(): Int {
            return progress
        }

        override fun handleMessage(msg: Message) {
            // arg1 carries the target percent and arg2 the animation length in ms; the chrome
            // client always sends 100 ms.
            if (msg.what == progressMessage) {
                progress = msg.arg1
                duration = msg.arg2

                progressBar?.visibility = View.VISIBLE
                // Cancelling first keeps two animators from driving the same bar property at once.
                if (animator?.isRunning == true) {
                    animator?.cancel()
                }

                animator = ObjectAnimator.ofInt(progressBar, "progress", progress).apply {
                    this.duration = this@ProgressHandler.duration.toLong()
                }
                // Only an animation that leaves the bar at 100 queues the reset, e.g. going from
                // 80 to 100 over 100 ms hides the bar 500 ms later.
                animator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (progressBar?.progress == 100) {
                            sendEmptyMessageDelayed(resetMessage, 500)
                        }
                    }
                })
                animator?.start()

            } else if (msg.what == resetMessage) {
                // Setting progress back to 0 lets the next page's first value pass the increasing
                // check in onProgressChanged.
                progress = 0
                duration = 0
                progressBar?.progress = 0
                progressBar?.visibility = View.GONE
                if (animator?.isRunning == true) {
                    animator?.cancel()
                }

                // Leaves an unstarted zero-length animator in place, so the next progress message
                // finds nothing running to cancel.
                animator = ObjectAnimator.ofInt(progressBar, "progress", 0).apply {
                    this.duration = 0
                }
                animator?.removeAllListeners()
            }
        }
    }

    /**
     * Message codes: 0 for a progress update and 1 for a reset.
     */
    private var progressMessage = 0
    private val resetMessage = 1
    private val cacheDirName = "/webcache"
    /**
     * Matched in onActivityResult to recognise the return from the chooser.
     */
    private val requestCode = 2580
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_link_browser)
        // Enabled here and disabled again in onDestroy, so the setting spans this screen's
        // lifetime.
        NavigationHelper.setEnabled(true)
        // url stays null when the extra is missing; loading then falls back to an empty string.
        url = intent?.extras?.getString("url")
        webView = findViewById(ResourceIds.web_view)
        progressBar = findViewById(ResourceIds.progress_bar)
        findViewById<ImageView>(ResourceIds.iv_back).setOnClickListener {
            finish()
        }
        setupWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        NavigationHelper.setEnabled(false)
    }

    /**
     * Removes WebView databases and two cache folders, one under files and one under cache;
     * database deletion errors are printed and do not stop the folder cleanup.
     */
    private fun clearWebCache() {
        //清理Webview缓存数据库
        try {
            deleteDatabase("webview.db")
            deleteDatabase("webviewCache.db")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //WebView 缓存文件
        val appCacheDir = File(filesDir.absolutePath + cacheDirName)
        val webviewCacheDir = File(cacheDir.absolutePath + "/webviewCache")

        //删除webview 缓存目录
        if (webviewCacheDir.exists()) {
            webviewCacheDir.deleteRecursively()
        }
        //删除webview 缓存 缓存目录
        if (appCacheDir.exists()) {
            appCacheDir.deleteRecursively()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView?.let {
            it.setBackgroundColor(0)
            // Cache is cleared on every open, here on disk and again below through
            // clearCache(true), so each visit starts without stored pages.
            clearWebCache()
            val settings = it.settings
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            //使用JavaScript
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.useWideViewPort = true //将图片调整到适合webview的大小
            settings.loadWithOverviewMode = true // 缩放至屏幕的大小
            settings.displayZoomControls = true //顯示縮放按鈕
            settings.blockNetworkImage = false
            settings.defaultTextEncodingName = "utf-8"
            it.clearCache(true)
            //设置网页加载进度
            it.webChromeClient = ProgressChromeClient()
            //webview client setup
            it.webViewClient = webViewClient
            //加载的 URL; parameters given with it are posted to it as a form
            val params = intent?.extras?.getString("extra_params")
            // With extra_params, the body is the already URL-encoded string from encodeParams,
            // posted as UTF-8 bytes; otherwise a plain GET is made.
            if (params != null) it.postUrl(url ?: "", params.toByteArray()) else it.loadUrl(url ?: "")
        }
    }

    inner class ProgressChromeClient : android.webkit.WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only increases are forwarded, so a lower value reported during loading does not pull
            // the bar back.
            if (newProgress > handler.getProgress()) {
                postMessage(progressMessage, newProgress, 100)
            }
        }

        /**
         * Fullscreen requests such as video are declined at once by reporting the custom view as
         * hidden.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            callback.onCustomViewHidden()
        }

        override fun onHideCustomView() {
        }

    }

    /**
     * Hands the values to the handler, which applies them on the main thread whichever thread
     * calls this.
     */
    private fun postMessage(what: Int, arg1: Int, arg2: Int) {
        val message = Message()
        message.what = what
        message.arg1 = arg1
        message.arg2 = arg2
        handler.sendMessage(message)
    }

    //define webview client
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        // Request-based overload used from API 21; like the String overload below, it returns
        // whatever handleExternalUrl decides.
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return handleExternalUrl(
                view, request?.getUrl().toString()
            )
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleExternalUrl(view, url)
        }
    }


    /**
     * Returning false lets the WebView load http and https itself, and also empty or null URLs.
     * Any other scheme, such as a custom app link, goes to a chooser, and returning true stops the
     * WebView from loading it. If starting the chooser throws, true is still returned, so the link
     * is dropped without notice.
     */
    private fun handleExternalUrl(webView: WebView?, url: String?): Boolean {
        try {
            if (url == null || url.isEmpty()) {
                return false
            }
            if (url.startsWith("http://")
                || url.startsWith("https://")
            ) {
                return false
            }
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            val chooser = Intent.createChooser(intent, "Pay with...")
            startActivityForResult(chooser, requestCode)
        } catch (e: Exception) {
            return true
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the chooser, including a cancel, closes this screen.
        if (requestCode == this.requestCode) {
            finish()
        }
    }

    companion object {
        /**
         * Joins entries as key=value pairs separated by &, each side percent-encoded by
         * Uri.encode, in the map's iteration order; e.g. a to "x y" and b to "1" gives
         * a=x%20y&b=1.
         */
        private fun encodeParams(extra: Map<String, String>): String {
            val builder = StringBuilder()
            for ((index, param) in extra.entries.withIndex()) {
                if (index > 0) builder.append("&")
                builder.append(Uri.encode(param.key))
                builder.append("=")
                builder.append(Uri.encode(param.value))
            }
            return builder.toString()
        }

        /**
         * Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; a null or
         * empty map means the page is loaded by GET.
         */
        fun startLinkBrowser(url: String, extraParameters: Map<String, String>?) {
            val intent = Intent(AppHolder.getApplication(), LinkBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            extraParameters?.takeIf { it.isNotEmpty() }?.let {
                intent.putExtra("extra_params", encodeParams(it))
            }
            AppHolder.getApplication().startActivity(intent)
        }

        /**
         * Mode d tries an external app for the URL and does nothing when none resolves; only an
         * exception while parsing or starting falls back to this in-app browser, as does every
         * other mode.
         */
        fun openUrl(mode: String, url: String) {
            if (mode == "d") {
                try {
                    val uri = Uri.parse(url)
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                    val resolveInfo =
                        browserIntent.resolveActivity(AppHolder.getApplication().packageManager)
                    if (resolveInfo != null) {
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppHolder.getApplication().startActivity(browserIntent)
                    }
                } catch (e: Exception) {
                    NavigationHelper.launchActivity(
                        AppHolder.getApplication(),
                        LinkBrowserActivity::class,
                        bundleOf("url" to url)
                    )
                }
            } else {
                NavigationHelper.launchActivity(
                    AppHolder.getApplication(),
                    LinkBrowserActivity::class,
                    bundleOf("url" to url)
                )
            }

        }
    }

}
