/*
 * Supplies the header names and values that RequestSigningInterceptor attaches to signed requests.
 * Each name is kept as a character array and joined into a String on every call, so no getter
 * caches its result. Value getters read live state: the network operator, the CallManager matching
 * state, a FallbackSource value, and proxy or VPN detection through system properties and
 * ConnectivityManager. signParams appends the timestamp directly after the prefix returned by
 * getSignKeyPrefix.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import call.CallManager
import com.star.moki.base.AppHolder
import app.device.DeviceInfo
import util.FallbackSource

/**
 * 请求公共参数与固定值生成工具类。
 * 统一维护接口签名、请求头等固定参数的取值。
 */
object RequestParams {
    /**
     * Every name below is rebuilt by joinToString with an empty separator, so a getter returns
     * exactly these characters concatenated in order.
     */
    private val appIdParts = charArrayOf('a', 'p', 'p', 'I', 'd')
    private val androidPrefixParts = charArrayOf('a', 'n', 'd', 'r', 'o', 'i', 'd', '-')
    private val contentTypeParts = charArrayOf('C', 'o', 'n', 't', 'e', 'n', 't', '-', 't', 'y', 'p', 'e')
    private val channelParts = charArrayOf('c', 'h', 'a', 'n', 'n', 'e', 'l')
    private val jsonContentTypeParts = charArrayOf('a', 'p', 'p', 'l', 'i', 'c', 'a', 't', 'i', 'o', 'n', '/', 'j', 's', 'o', 'n', ';', ' ', 'c', 'h', 'a', 'r', 's', 'e', 't', '=', 'u', 't', 'f', '-', '8')
    private val deviceParts = charArrayOf('d', 'e', 'v', 'i', 'c', 'e')
    private val machineParts = charArrayOf('m', 'a', 'c', 'h', 'i', 'n', 'e')
    private val langParts = charArrayOf('l', 'a', 'n', 'g')
    private val authorizationParts = charArrayOf('a', 'u', 't', 'h', 'o', 'r', 'i', 'z', 'a', 't', 'i', 'o', 'n')
    private val accessTokenParts = charArrayOf('a', 'c', 'c', 'e', 's', 's', 'T', 'o', 'k', 'e', 'n')
    private val signParts = charArrayOf('s', 'i', 'g', 'n')
    private val marketParts = charArrayOf('m', 'a', 'r', 'k', 'e', 't')
    /**
     * Its last characters leave an unfinished ts= pair, so signParams can append the raw timestamp
     * straight after it. Changing this text changes every signature.
     */
    private val signKeyParts = charArrayOf('k', 'e', 'y', '=', 'Y', 'O', 'U', 'R', '_', 'S', 'I', 'G', 'N', '_', 'K', 'E', 'Y', '&', 't', 's', '=')
    private val regionParts = charArrayOf('r', 'e', 'g', 'i', 'o', 'n')
    private val timestampParts = charArrayOf('t', 's')
    private val versionParts = charArrayOf('v', 'e', 'r', 's', 'i', 'o', 'n')
    private val modelParts = charArrayOf('m', 'o', 'd', 'e', 'l')
    private val npParts = charArrayOf('n', 'p')
    private val nnParts = charArrayOf('n', 'n')

    fun getAppIdKey(): String {
        return appIdParts.joinToString("")
    }

    fun getAndroidPrefix(): String {
        return androidPrefixParts.joinToString("")
    }

    fun getContentTypeKey(): String {
        return contentTypeParts.joinToString("")
    }

    fun getChannelKey(): String {
        return channelParts.joinToString("")
    }

    fun getJsonContentType(): String {
        return jsonContentTypeParts.joinToString("")
    }

    fun getDeviceKey(): String {
        return deviceParts.joinToString("")
    }

    fun getLangKey(): String {
        return langParts.joinToString("")
    }

    fun getModelKey(): String {
        return modelParts.joinToString("")
    }

    fun getNnKey(): String {
        return nnParts.joinToString("")
    }

    /**
     * Sent as the value of the nn header, not the channel header, which carries the user id.
     */
    fun getChannelName(): String {
        return DeviceInfo.networkOperator
    }

    /**
     * CallManager 处于活动状态时为 1，否则为 0。
     */
    fun getLoginFlag(): String {
        return if (CallManager.isMatchingActive()) "1" else "0"
    }

    fun getNpKey(): String {
        return npParts.joinToString("")
    }

    fun getSignKey(): String {
        return signParts.joinToString("")
    }

    fun getSignKeyPrefix(): String {
        return signKeyParts.joinToString("")
    }

    fun getAuthorizationKey(): String {
        return authorizationParts.joinToString("")
    }

    fun getTimestampKey(): String {
        return timestampParts.joinToString("")
    }

    fun getVersionKey(): String {
        return versionParts.joinToString("")
    }

    /**
     * 网络状态参数，系统代理或 VPN 存在时为 1。
     */
    fun getNetworkFlag(): String {
        return if (hasSystemProxy() || hasTransportNetwork()) "1" else "0"
    }

    /**
     * A null from FallbackSource becomes an empty string, so the device header is still added with
     * a non-null value.
     */
    fun getFallbackValue(): String {
        return FallbackSource.get().orEmpty()
    }

    /**
     * Host and port are looked up independently, each preferring the http property over the https
     * one. An http host paired with only an https port therefore still counts as a proxy, but both
     * must be non-empty.
     */
    fun hasSystemProxy(): Boolean {
        val proxyHost = System.getProperty("http.proxyHost") ?: System.getProperty("https.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort") ?: System.getProperty("https.proxyPort")
        return !proxyHost.isNullOrEmpty() && !proxyPort.isNullOrEmpty()
    }

    fun hasTransportNetwork(): Boolean {
        // The lookup runs on each call through the application context and registers no callback,
        // so the result reflects the moment the request is built.
        val connectivityManager = AppHolder.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // First test: the active network itself uses VPN transport and offers internet capability.
        if (activeCapabilities != null
            && activeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            && activeCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true
        }
        // Fallback test: any known network with VPN transport counts, even without internet
        // capability, and the loop returns on the first match.
        connectivityManager.allNetworks.forEach { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true
            }
        }
        return false
    }
}
