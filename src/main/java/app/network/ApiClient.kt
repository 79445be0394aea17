/*
 * Builds the app's Retrofit services, each on first access and each with its own OkHttp client.
 * apiService targets baseUrl through buildHttpClient. fallbackService and loggingService target
 * appBaseUrl, and loggingService also sends header-level HTTP logs to HttpLogger, which joins one
 * exchange's lines per thread into one block. Each service reads its URL only when it is built, so
 * later changes to a URL do not reach services already created.
 */
package app.network

import app.net.JsonConverterFactory
import io.common.ext.logInfo
import com.star.moki.net.TokenManager
import io.common.utils.JsonUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.create
import java.util.concurrent.TimeUnit

object ApiClient {
    /** The server; the setting moki.api.url points a run at another one. */
    var baseUrl = System.getProperty("moki.api.url", "https://api.service.example/")

    /**
     * Computed once when the object initializes, so assigning baseUrl later leaves this value
     * unchanged.
     */
    var appBaseUrl = baseUrl + "app/s-basic/"

    /**
     * Created on first use of heartbeatText or sendHeartbeat, and both act on that same instance.
     */
    private val heartbeat by lazy { createHeartbeat() }
    val heartbeatText: String get() = heartbeat.getToken()

    val isDebugBuild: Boolean get() = true

    /**
     * Built once on first access, even with concurrent first callers, using baseUrl as it is at
     * that moment.
     */
    val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createApiService()
    }

    private fun createApiService(): ApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConverterFactory.create())
            .validateEagerly(false)
            .client(buildHttpClient())
            .build()
            .create()
    }

    val fallbackService: UrlDownloadService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createFallbackService()
    }

    /**
     * Uses its own client rather than buildHttpClient: 20 s timeouts and only the signing
     * interceptor, so ResponseInterceptor never sees these responses and the cache settings are
     * not pushed.
     */
    private fun createFallbackService(): UrlDownloadService {
        return Retrofit.Builder()
            .baseUrl(appBaseUrl)
            .addConverterFactory(JsonConverterFactory.create())
            .validateEagerly(false)
            .client(
                OkHttpClient.Builder()
                    // 连接超时（建立连接阶段）
                    .connectTimeout(20_000L, TimeUnit.MILLISECONDS)
                    // 读取超时（接收响应阶段）
                    .readTimeout(20_000L, TimeUnit.MILLISECONDS)
                    // 写入超时（发送请求阶段，含大包）
                    .writeTimeout(20_000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(RequestSigningInterceptor())
                    .build()
            )
            .build()
            .create()
    }

    // log 日志接口
    val loggingService: LoggingApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createLoggingService()
    }

    /**
     * Interceptors run in the order added on the way out, so the request is signed before
     * ResponseInterceptor and the logger see it. The logger, added last, is the first to see the
     * response.
     */
    private fun createLoggingService(): LoggingApi {

        return Retrofit.Builder()
            .baseUrl(appBaseUrl)
            .addConverterFactory(JsonConverterFactory.create())
            .validateEagerly(false)
            .client(
                OkHttpClient.Builder()
                    // 连接超时（建立连接阶段）
                    .connectTimeout(30_000L, TimeUnit.MILLISECONDS)
                    // 读取超时（接收响应阶段）
                    .readTimeout(30_000L, TimeUnit.MILLISECONDS)
                    // 写入超时（发送请求阶段，含大包）
                    .writeTimeout(30_000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(RequestSigningInterceptor())
                    .addInterceptor(ResponseInterceptor())
                    // 日志拦截器放最后（记录最终请求/响应）
                    .addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                        // HEADERS level emits the request and response lines with their END
                        // markers, which HttpLogger needs to start and flush its buffer.
                        level = HttpLoggingInterceptor.Level.HEADERS
                    })
                    .build()
            )
            .build()
            .create()
    }

    internal class HttpLogger: HttpLoggingInterceptor.Logger {
        /**
         * Each thread has its own builder, so exchanges logged on different threads never mix.
         */
        private val threadBuffer = object : ThreadLocal<StringBuilder>() {
            override fun initialValue(): StringBuilder = StringBuilder()
        }
        private val buffer: StringBuilder get() = threadBuffer.get()!!

        override fun log(message: String) {
            try {
                var line = message

                // 检测开始标志：开始收集日志
                if (line.startsWith("--> POST")) {
                    // A new POST discards leftovers from an exchange on this thread whose end
                    // marker never arrived.
                    buffer.clear()
                }

                // 美化 Body 日志内容
                if ((line.startsWith("{") && line.endsWith("}")) ||
                    (line.startsWith("[") && line.endsWith("]"))
                ) {
                    val parsed = JsonUtils.prepareJson(line)
                    val pretty = JsonUtils.formatJson(parsed)
                    line = pretty
                }

                // 在请求结束时插入一个换行
                if (line.startsWith("--> END POST")) {
                    buffer.append("\n")
                }

                // 追加当前日志行
                buffer.append(line + "\n")

                // 检测结束标志：输出整段日志
                if (line.startsWith("<-- END HTTP")) {
                    val finalLog = buffer.toString()
                    // 心跳请求的日志不输出
                    if (!finalLog.contains("s-basic/heart")) {
                        logInfo(finalLog)
                    }
                    buffer.clear()
                }
            } catch (e: Throwable) {
                // Catching Throwable keeps any formatting or logging failure inside this method.
                e.printStackTrace()
            }
        }
    }

    private fun createHeartbeat(): TokenManager = TokenManager()

    /**
     * Only calls clearToken on the shared TokenManager.
     */
    fun sendHeartbeat() {
        heartbeat.clearToken()
    }

    /**
     * Each call pushes the cache settings again and returns a new client with 20 s timeouts and
     * connection-failure retries.
     */
    fun buildHttpClient(): OkHttpClient {
        configureRequestCache()
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(20_000L, TimeUnit.MILLISECONDS)
            .readTimeout(20_000L, TimeUnit.MILLISECONDS)
            .writeTimeout(20_000L, TimeUnit.MILLISECONDS)
            .addInterceptor(RequestSigningInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
    }

    private fun configureRequestCache() {
        // Passes enabled = false along with the GET flag and the rule; how these combine is
        // decided in RequestCacheSettings.
        RequestCacheSettings.configure(
            enabled = false,
            cacheGetRequests = true,
            rule = RequestCacheRule()
        )
    }
}
