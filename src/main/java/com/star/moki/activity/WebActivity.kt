/*
 * Hosts a WebView that shows either HTML passed in the intent or a URL loaded with signed request
 * headers, plus a progress bar animated from page events. WebView callbacks do not touch the bar
 * directly; they post messages to ProgressHandler on the main looper, which animates the bar and
 * later resets and hides it. The WebViewClient keeps http and https links inside the WebView and
 * hands other schemes to other apps. onDestroy tears the WebView down and drops pending handler
 * messages.
 */
package com.star.moki.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.star.moki.base.AppHolder
import com.star.moki.databinding.ActivityWebBinding
import com.star.moki.user.UserConfigManager
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.ExtUtils
import io.common.ext.ViewUtils
import java.net.URISyntaxException
import app.network.RequestParams
import app.resources.LayoutIds
import app.device.DeviceInfo
import app.network.RequestSigningInterceptor
import com.blankj.utilcode.util.AppUtils

/**
 * 说明 : WebView页面
 */
class WebActivity : BaseBindingAdaptActivity<ActivityWebBinding>(LayoutIds.activityWeb) {

    /**
     * Posts a Message to progressHandler. For progress messages arg1 is the target progress and
     * arg2 the animation length in ms; finish messages ignore both.
     */
    private fun sendHandlerMessage(what: Int, arg1: Int, arg2: Int) {
        val message = Message()
        message.what = what
        message.arg1 = arg1
        message.arg2 = arg2

        this.progressHandler.sendMessage(message)
    }

    /**
     * These are the message codes matched in handleMessage: 0 animates toward a value, and 1
     * resets and hides the bar.
     */
    private var progressMessageId: Int = 0
    private val finishMessageId: Int = 1

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread and can
     * change views.
     */
    private val progressHandler: ProgressHandler by lazy {
        ProgressHandler()
    }

    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        /**
         * This holds the last target progress that was handled, not the bar's live value. Callers
         * compare against it before posting, and it returns to 0 on each finish message.
         */
        var progress: Int = 0
            private set
        private var duration: Int = 0
        private var animator: ObjectAnimator? = null

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Any running animation is cancelled and replaced, so the bar always heads for the
                // newest target. When an animation ends with the bar at 100, a finish message
                // follows after 500 ms.
                progressMessageId -> {
                    progress = msg.arg1
                    duration = msg.arg2

                    mBinding().progressBar.visibility = View.VISIBLE
                    if (animator != null) {
                        if (animator!!.isRunning) {
                            animator?.cancel()
                        }
                    }
                    animator = ObjectAnimator.ofInt(mBinding().progressBar, "progress", progress)
                    animator?.duration = duration.toLong()
                    animator?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (mBinding().progressBar.progress == 100) {
                                sendEmptyMessageDelayed(finishMessageId, 500)
                            }
                        }
                    })
                    animator?.start()
                }

                // Resets the bar to 0 and hides it. The animator built here is not started; the
                // next progress message cancels or replaces it.
                finishMessageId -> {
                    progress = 0
                    duration = 0

                    mBinding().progressBar.progress = progress
                    mBinding().progressBar.visibility = View.GONE
                    if (animator != null && animator!!.isRunning) {
                        animator?.cancel()
                    }
                    animator = ObjectAnimator.ofInt(mBinding().progressBar, "progress", progress)
                    animator?.duration = duration.toLong()
                    animator?.removeAllListeners()
                }
            }
        }
    }

    fun buildRequestHeaders(): HashMap<String, String> {
        val headerMap = hashMapOf<String, String>()
        // The time is read once so the timestamp header and the value given to signParams match
        // exactly.
        val nowStr = System.currentTimeMillis().toString()
        // The headers and signature the API requests carry (see RequestSigningInterceptor),
        // signed over no parameters.
        headerMap[RequestParams.getAppIdKey()] = RequestParams.getAndroidPrefix() + AppUtils.getAppVersionCode()
        headerMap[RequestParams.getLangKey()] = AppHolder.getApplication().languageTag

        headerMap[RequestParams.getDeviceKey()] = RequestParams.getFallbackValue()
        headerMap["visitor"] = DeviceInfo.md5DeviceId

        headerMap[RequestParams.getTimestampKey()] = nowStr
        headerMap[RequestParams.getAuthorizationKey()] = UserConfigManager.getAccessToken()
        headerMap[RequestParams.getSignKey()] = RequestSigningInterceptor().signParams(emptyMap(), nowStr)

        return headerMap
    }

    fun loadContent() {
        val intent = intent
        val url = intent.getStringExtra("url")
        val htmlContent = intent.getStringExtra("html")
        val webSettings: WebSettings = mBinding().webView.settings
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.loadsImagesAutomatically = true
        configureStorage(webSettings)
        // This runs after configureStorage, so it replaces the LOAD_CACHE_ELSE_NETWORK mode set
        // there; the mode in effect is LOAD_NO_CACHE.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        configureMultipleWindows(webSettings)
        mBinding().webView.webChromeClient = ProgressChromeClient()
        mBinding().webView.webViewClient = webViewClient

        val isContentLoaded = ExtUtils.isNotEmpty(htmlContent)
        if (isContentLoaded) {
            mBinding().webView.loadDataWithBaseURL(null, htmlContent ?: "", "text/html", "utf-8", null)
            return
        }

        var finalUrl = url
        if (finalUrl != null) {
            val isUrlValid =
                finalUrl.startsWith("http://") || finalUrl.startsWith("https://")
            if (!isUrlValid) {
                finalUrl = "http://$finalUrl"
            }
        }
        if (finalUrl == null) {
            finish()
            return
        }
        val headerMap = buildRequestHeaders()
        mBinding().webView.loadUrl(finalUrl, headerMap)
    }

    fun configureMultipleWindows(webSettings: WebSettings) {
        webSettings.setSupportMultipleWindows(false)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
    }

    fun configureStorage(webSettings: WebSettings) {
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            val handlerOf = progressHandler
            // Only forward movement is posted, so lower values from the WebView never pull the bar
            // back. Each step animates over 100 ms.
            if (newProgress > handlerOf.progress) {
                sendHandlerMessage(progressMessageId, newProgress, 100)
            }
        }

        override fun onHideCustomView() {
        }

        /**
         * Calling onCustomViewHidden at once declines every request to show a custom view, so
         * content stays in the normal WebView layout.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            callback.onCustomViewHidden()
        }
    }

    var webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String?
        ): Boolean {
            if (url == null) {
                return false
            }

            try {
                // Non-http(s) urls are consumed whatever handleExternalUrl returns. An exception
                // here falls through to loading the url in this WebView.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    handleExternalUrl(url)
                    return true
                }

            } catch (e: Exception) {
                // ignored; the url is then loaded in the WebView
            }
            view.loadUrl(url)
            return true
        }

        fun handleExternalUrl(url: String): Boolean {
            if (TextUtils.isEmpty(url)) {
                return false
            }
            try {
                if (url.startsWith("intent://")) { // 处理intent协议
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.component = null
                        intent.selector = null
                        val resolves =
                            packageManager.queryIntentActivities(intent, 0)
                        if (ExtUtils.isNotEmptyCollection(resolves)) {
                            startActivityIfNeeded(intent, -1)
                        }
                        return true
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                }
                if (!url.startsWith("http")) {
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPageStarted(view: WebView, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            // The first start of a load moves the bar to 30 over 500 ms. While recorded progress
            // is above 0, a further start does nothing.
            if (progressHandler.progress == 0) {
                sendHandlerMessage(progressMessageId, 30, 500)
            }
        }

        override fun onPageFinished(view: WebView, s: String?) {
            super.onPageFinished(view, s)
            sendHandlerMessage(finishMessageId, 100, 0)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        // A title extra of exactly "hide" hides the title bar; any other value, including null, is
        // set as the title.
        if (TextUtils.equals(title, "hide")) {
            ViewUtils.setGone(mBinding().titleView)
        } else {
            mBinding().titleView.setTitle(title)
        }

        loadContent()
    }

    override fun onDestroy() {
        // Order matters here. The WebView is detached and blanked before destroy(), and pending
        // progress messages, such as a delayed finish, are removed so none reach the binding after
        // teardown.
        val webView: WebView = mBinding().webView
        webView.clearHistory()
        webView.removeAllViews()
        val parent = webView.parent as ViewGroup
        parent.removeView(webView)
        webView.loadUrl("about:blank")
        webView.stopLoading()
        webView.webChromeClient = null
        progressHandler.removeCallbacksAndMessages(null)
        webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView history. Only when there is no earlier page does it set
        // RESULT_OK and let the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding().webView.canGoBack()) {
            mBinding().webView.goBack() // goBack()表示返回webView的上一页面
            return true
        }
        setResult(RESULT_OK)
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The activity's pause and resume are forwarded so the WebView pauses and resumes with the
        // screen.
        super.onPause()
        mBinding().webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding().webView.onResume()
    }
}
