/*
 * Shows a payment page from the "url" intent extra in a WebView and closes when the page or a deep
 * link signals it is done. setupWebView clears WebView caches, enables JavaScript, registers
 * JsBridge as "Android" and loads the URL. After each page finishes, an injected script wires a
 * close icon and an "onclick" button to JsBridge.handleAction, which finishes the activity.
 * handleUrl keeps http and https in the WebView, finishes on starlive links and sends other
 * schemes to a system chooser. Page progress flows from ChromeClient to ProgressHandler on the
 * main looper, which animates the bar and hides it after 100.
 */
package com.star.moki.pay.livpay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.star.moki.databinding.ActivityUpiWebBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.logInfo
import java.io.File
import res.LayoutIds

class UPIAddCash : BaseBindingAdaptActivity<ActivityUpiWebBinding>(LayoutIds.activity_upi_web) {

    private val paytmPackage = "net.one97.paytm"
    private val bhimPackage = "in.org.npci.upiapp"
    private val phonePePackage = "com.phonepe.app"
    private val whatsAppPackage = "com.whatsapp"
    private val amazonPackage = "in.amazon.mShop.android.shopping"
    private val gPayPackage = "com.google.android.apps.nbu.paisa.user"
    private val requestCode = 2580
    /**
     * Message code for progress updates; hideWhat (1) is the code that hides the bar.
     */
    private var progressWhat = 0;
    /**
     * Filled by initArgs; stays null when the extra is missing, and setupWebView then loads an
     * empty string.
     */
    private var url: String? = ""
    private val webCachePath = "/webcache"
    private val hideWhat = 1;
    /**
     * The renamed JVM getter keeps the delegated property from clashing with the private
     * getHandler() function, which would otherwise have the same JVM signature.
     */
    @get:JvmName("lazyHandler")
    private val handler by lazy {
        ProgressHandler()
    }

    /**
     * Deletes the WebView database files and two cache directories. Database errors are printed
     * and ignored, and a partial directory deletion goes unchecked.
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
        val appCacheDir = File(filesDir.absolutePath + webCachePath)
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

    private val webViewClient = object : WebViewClient() {
        //载入页面完成
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Injecting here, after every load, gives each newly loaded page its close listeners.
            injectClickScript()
        }

        //接收警告错误
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            logInfo("onReceivedError =" + error?.errorCode + "    " + request?.url)
        }

        //重写拦截请求
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            logInfo("shouldInterceptRequest =" + request?.url)
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return handleUrl(view, request?.url.toString())
        }

        // This String-based overload is routed through handleUrl the same way, so both callback
        // paths behave alike.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrl(view, url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        clearWebCache()
        // JavaScript must stay enabled for the injected script and the bridge to work; file access
        // is off.
        mBinding()!!.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            allowFileAccess = false
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = true
            blockNetworkImage = false
            defaultTextEncodingName = "utf-8"
        }
        mBinding()!!.webView.clearCache(true)
        mBinding()!!.webView.setWebChromeClient(ChromeClient())
        mBinding()!!.webView.webViewClient = webViewClient
        // The name "Android" must match the object that the injected script calls.
        mBinding()!!.webView.addJavascriptInterface(JsBridge(this), "Android")
        mBinding()!!.webView.loadUrl(url ?: "")
    }

    private fun getHandler(): ProgressHandler {
        return handler;
    }

    /**
     * arg1 carries the target progress and arg2 the animation duration in milliseconds, as
     * ProgressHandler reads them.
     */
    private fun postMessage(what: Int, arg1: Int, arg2: Int) {
        val message = Message()
        message.what = what
        message.arg1 = arg1
        message.arg2 = arg2
        getHandler().sendMessage(message)
    }

    override fun init(savedInstanceState: Bundle?) {
        logInfo("UPIAddCash =" + StarLiveResultActivity.buildUri("1"))
        setupWebView()
    }

    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        url = intent.extras?.getString("url")
    }

    /**
     * Methods marked JavascriptInterface are called on a WebView background thread, so
     * handleAction moves to the UI thread before pausing the WebView and finishing.
     */
    class JsBridge(val activity: UPIAddCash) {
        @JavascriptInterface
        fun handleAction() {
            activity.runOnUiThread {
                activity.mBinding()!!.webView!!.onPause()
                activity.finish()
            }
        }
    }

    /**
     * The first listener closes on the element with class iconsc. The second cancels the button's
     * default action before calling the bridge. Each does nothing when its element is absent.
     */
    private fun injectClickScript() {
        val js = "   var closeIcon = document.querySelector('.iconsc');\n" +
                "   if (closeIcon) closeIcon.addEventListener('click', function() {\n" +
                "        Android.handleAction();\n" +
                "    });\n" +
                "    \n"+
                "(function() {\n" +
                "    var button = document.getElementById('onclick');\n" +
                "    if (button) {\n" +
                "        button.addEventListener('click', function(event) {\n" +
                "            event.preventDefault(); // 阻止默认行为\n" +
                "            // 调用本地方法\n" +
                "             console.log(\"Button clicked, but default action prevented.\");\n" +
                "            Android.handleAction();\n" +
                "            return false;\n" +
                "        });\n" +
                "    }\n" +
                "})();"

        mBinding()!!.webView!!.evaluateJavascript(js, null)
    }

    /**
     * Returns false to let the WebView load the URL itself and true when the URL was handled here.
     * Null, empty, http and https URLs return false.
     */
    fun handleUrl(view: WebView?, url: String?): Boolean {
        logInfo("shouldOverrideUrlLoading =$url")
        if (url == null || url.isEmpty()) return false;

        try {
            if (url.startsWith("http://")
                || url.startsWith("https://")
            ) {
                return false;
            }
            // The app's own callback scheme closes the page; every other scheme goes to a chooser
            if (!url.startsWith("phonepe://") && !url.startsWith("paytmmp://") && !url.startsWith("upi://")
                && url.startsWith("starlive://")
            ) {
                finish()
                return true
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            val chooser = Intent.createChooser(intent, "Pay with...")
            startActivityForResult(chooser, requestCode, null)
            return true
        } catch (ex: Exception) {
            return true;
        }
    }


    /**
     * Bound to the main looper, so its handling can touch the progress bar directly. progress
     * remembers the last target so ChromeClient can skip values that do not rise.
     */
    private inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        private var progress = 0;

        private var duration = 0;


        fun getProgress(): Int {
            return progress;
        }

        private var animator: ObjectAnimator? = null

        override fun handleMessage(msg: Message) {

            if (msg.what == progressWhat) {
                progress = msg.arg1;
                duration = msg.arg2;

                mBinding()!!.progressBar.visibility = View.VISIBLE

                // Cancelling the running animation lets a newer target replace it. ObjectAnimator
                // with a single value animates from the bar's current progress to that target.
                if (animator != null) {
                    if (animator!!.isRunning) {
                        animator!!.cancel();
                    }
                }

                animator =
                    ObjectAnimator.ofInt(mBinding()!!.progressBar, "progress", progress)

                animator!!.duration = duration.toLong();

                var animatorListener = object : AnimatorListenerAdapter() {
                    // onAnimationEnd also fires after a cancel, but the hide message is queued
                    // only when the bar actually reached 100, and it arrives 500 ms later.
                    override fun onAnimationEnd(animation: Animator) {
                        if (mBinding()!!.progressBar.progress == 100) {
                            sendEmptyMessageDelayed(
                                hideWhat,
                                500
                            );
                        }
                    }
                };
                animator!!.addListener(animatorListener);
                animator!!.start();

            } else if (msg.what == hideWhat) {

                // Resetting progress to 0 lets the next onProgressChanged value above 0 show the
                // bar again.
                progress = 0;
                duration = 0;

                mBinding()!!.progressBar.setProgress(0);

                mBinding()!!.progressBar.visibility = View.GONE;


                if (animator != null) {
                    if (animator!!.isRunning) {
                        animator!!.cancel();
                    }
                }
                animator =
                    ObjectAnimator.ofInt(mBinding()!!.progressBar, "progress", 0);
                animator!!.setDuration(0);
                if (animator != null) {
                    animator!!.removeAllListeners();
                }
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {

        /**
         * Calling onCustomViewHidden at once declines full-screen custom views, which keeps
         * content inside the WebView.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            callback.onCustomViewHidden();
        }

        override fun onHideCustomView() {
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Only rising values are posted, each animated over 100 ms. For example, 30 then 80
            // animates twice, while a repeated 80 is skipped.
            if (newProgress > getHandler().getProgress()) {
                postMessage(
                    progressWhat,
                    newProgress,
                    100
                );
            }
        }
    }

    /**
     * Only delegates; the chooser's result under requestCode is not inspected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
