/*
 * Application class that keeps a static handle to itself and to a CoreService view model, tracks
 * the system locale and broadcasts language changes. MMKV and chat setup run in every process.
 * Lifecycle trackers, UI defaults, services, config and SDKs are set up only in the main process,
 * along with a task that resets the heartbeat call type and installs an HTTP response cache.
 */
package com.star.moki.base

import android.content.res.Configuration
import android.content.res.Resources
import android.net.http.HttpResponseCache
import androidx.core.os.ConfigurationCompat
import app.chat.notify.ChatRoomManager
import app.config.AppConfig
import app.config.ConfigManager
import preview.com.previewlibrary.ZoomMediaLoader
import app.message.ConnectionStatus
import app.popup.PopupGate
import app.preview.GlideImageLoader
import com.blankj.utilcode.util.ProcessUtils
import app.provider.DefaultServiceProvider
import app.registry.ServiceRegistry
import app.route.AppRouteManager
import app.sdk.SdkInitializer
import app.source.SourceProvider
import app.startup.StartupManager
import app.time.AreaCache
import app.ui.ActivityTracker
import app.ui.CoreService
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.tencent.mmkv.MMKV
import io.common.base.ActivityLifecycleTracker
import io.common.ext.appScope
import io.common.ext.launchSafe
import io.common.ext.logError
import io.common.ext.withMainContext
import io.common.widget.BallPulseFooter
import java.io.File
import java.util.Locale

class StarApplication : BaseApp() {

    private var locale: Locale? = null
    var active = true

    /**
     * Falls back to "en" while locale is null; otherwise it is Locale.toString, e.g. "fr_FR".
     */
    val languageTag: String
        get() = locale?.toString() ?: "en"

    companion object {
        /**
         * Set in onCreate; calling requireInstance or eventViewModel before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: StarApplication

        private lateinit var eventViewModelInstance: CoreService

        val eventViewModel: CoreService
            get() = eventViewModelInstance

        @JvmStatic
        fun requireInstance(): StarApplication = instance
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the first locale in the new list counts. An unchanged locale posts nothing, while a
        // switch from en_US to fr_FR posts "fr_FR" on the languageChange bus.
        val newLocale = ConfigurationCompat.getLocales(newConfig)[0]
        if (newLocale != locale) {
            locale = newLocale
            LiveEventBus.get("languageChange", String::class.java).post(languageTag)
            notifyLanguageChanged(true)
        }
    }

    fun notifyLanguageChanged(force: Boolean) {
        // No-op.
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that anything started later in onCreate can call requireInstance.
        instance = this
        // Reads the device-wide configuration rather than this app's own resources.
        locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        logError("StarApplication =$locale")

        eventViewModelInstance = createViewModelProvider().get(CoreService::class.java)
        MMKV.initialize(this)

        ChatRoomManager.initRongCloud()
        // Everything below runs in the main process only.
        if (ProcessUtils.isMainProcess()) {
            StartupManager.init()
            // Android invokes these callbacks in registration order for every activity event.
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
            registerActivityLifecycleCallbacks(ActivityTracker())
            registerActivityLifecycleCallbacks(CoinsArrivedLifecycleCallback(this))
            ToastUtils.getDefaultMaker().setMode(ToastUtils.MODE.DARK)
            // Every SmartRefreshLayout pulls with these unless its layout holds its own header or footer.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(BallPulseFooter(context)) }
            ConnectionStatus.connect()
            //初始化liveData
            LiveEventBus.config().enableLogger(false).autoClear(true)
                .lifecycleObserverAlwaysActive(false)

            // 统一管理图片加载策略
            ZoomMediaLoader.getInstance().init(GlideImageLoader())

            ServiceRegistry.register(DefaultServiceProvider())
            ConfigManager.init(AppConfig.builder().setSource(SourceProvider.get()).build())
            SdkInitializer.init(this)

            // The launched block switches to the main context for the heartbeat reset, area
            // loading and cache install.
            appScope.launchSafe {
                withMainContext {
                    // Starts the heartbeat type at DEFAULT, which HeartBeatSender paces at 10
                    // seconds.
                    HeartBeatManager.updateCallType(HeartBeatManager.CallType.DEFAULT)
                    AreaCache.loadAreas()
                    val httpCacheDir = File(instance.cacheDir, "gifts")
                    AppRouteManager.setEnabled(false)
                    // Any Throwable from the install is only printed, and the app runs on without
                    // a response cache.
                    try {
                        // 128 MiB
                        HttpResponseCache.install(httpCacheDir, 134217728L)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated environments, so this release does not run on
        // real devices.
        PopupGate.release()
        super.onTerminate()
    }

}
