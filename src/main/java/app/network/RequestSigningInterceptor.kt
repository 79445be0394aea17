/*
 * Signs requests aimed at ApiClient.baseUrl and turns failures from the rest of the chain into
 * fresh exceptions. intercept calls buildSignedRequest, which copies form fields into a
 * name-sorted map and takes one timestamp. It then attaches the fixed headers plus an upper-case
 * MD5 signature that signParams computes over those fields and the timestamp. Requests to other
 * hosts pass through untouched. Failures are rethrown by type, two of them after a toast.
 */
package app.network

import okhttp3.Request
import okhttp3.Response
import okhttp3.FormBody
import okhttp3.Interceptor
import android.accounts.NetworkErrorException
import android.text.TextUtils
import android.util.Log
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.AppHolder
import app.device.DeviceInfo
import app.resources.StringIds
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.TreeMap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils

class RequestSigningInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = buildSignedRequest(chain)
        return try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // ApiException is rethrown as-is, not wrapped, so callers keep its code and raw data.
            if (e is ApiException) {
                throw e
            }
            // These are rethrown as new instances with no message or cause. ConnectException is
            // tested before SocketException because it is a subclass and would otherwise match the
            // SocketException branch.
            if (e is SocketTimeoutException) {
                throw SocketTimeoutException()
            }
            if (e is ConnectException) {
                throw ConnectException()
            }
            if (e is SocketException) {
                throw SocketException()
            }
            if (e is NetworkErrorException) {
                ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20020))
                throw NetworkErrorException()
            }
            if (e is UnknownHostException) {
                ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20021))
                throw UnknownHostException()
            }
            // Any other failure is logged with the request URL and wrapped in an IOException that
            // takes e's message and e's cause, not e itself.
            Log.e("Moki", e.message + "\n    at request url: " + newRequest.url, e)
            throw IOException(e.message, e.cause)
        }
    }

    fun buildSignedRequest(chain: Interceptor.Chain): Request {
        val request = chain.request()
        val url = request.url.toString()
        val baseUrl = ApiClient.baseUrl
        // Only URLs that start with the base URL are signed. Other requests are returned
        // unchanged, with none of the headers below.
        if (!url.startsWith(baseUrl)) {
            return request
        }
        val body = request.body
        val builder = request.newBuilder()
        // The TreeMap keeps names sorted, which fixes the order in which signParams concatenates
        // them. A repeated form field name keeps only its last value.
        val params = TreeMap<String, Any>()
        if (body is FormBody) {
            val size = body.size
            if (size > 0) {
                for (i in 0 until size) {
                    params.put(body.name(i), body.value(i))
                }
            }
            // Re-sets the method to POST with the same body. Non-form bodies add no parameters, so
            // their signature covers only the prefix and the timestamp.
            builder.post(body)
        }
        // One timestamp feeds both the ts header and the signature, so the two always match.
        val timestamp = System.currentTimeMillis().toString()
        // The channel name carries UserSession.getUserId(), and visitor carries the MD5 device id.
        builder.addHeader(RequestParams.getContentTypeKey(), RequestParams.getJsonContentType())
            .addHeader(RequestParams.getLangKey(), AppHolder.getApplication().languageTag)
            .addHeader(RequestParams.getAppIdKey(), RequestParams.getAndroidPrefix() + AppUtils.getAppVersionCode())
            .addHeader(RequestParams.getVersionKey(), AppUtils.getAppVersionName())
            .addHeader(RequestParams.getTimestampKey(), timestamp)
            .addHeader(RequestParams.getAuthorizationKey(), ApiClient.heartbeatText)
            .addHeader(RequestParams.getSignKey(), signParams(params, timestamp))
            .addHeader(RequestParams.getDeviceKey(), RequestParams.getFallbackValue())
            .addHeader(RequestParams.getModelKey(), RequestParams.getLoginFlag())
            .addHeader(RequestParams.getNpKey(), RequestParams.getNetworkFlag())
            .addHeader(RequestParams.getNnKey(), RequestParams.getChannelName())
            .addHeader("visitor", DeviceInfo.md5DeviceId)
            .addHeader(RequestParams.getChannelKey(), UserSession.getUserId())
        // addHeader appends rather than replaces, so a header that the request already had under
        // the same name is sent twice.
        return builder.build()
    }

    /**
     * 按参数名排序拼接 key=value&，再追加签名前缀与时间戳，取 MD5 大写作为签名。
     */
    fun signParams(map: Map<String, Any?>, timestamp: String): String {
        val encryptText: String
        try {
            // Example: params {b=2, a=1} from a TreeMap with timestamp 123 give "a=1&b=2&", then
            // the prefix and 123, and the MD5 of that text in upper case.
            val builder = StringBuilder()
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                // Entries with an empty key, a null or File value, or an empty string form are
                // skipped. Iteration follows the map's own order, which is sorted only when a
                // sorted map is passed.
                if (!TextUtils.isEmpty(key) && value !is File && value != null) {
                    val valueText = value.toString()
                    if (!TextUtils.isEmpty(valueText)) {
                        builder.append(key).append("=").append(valueText).append("&")
                    }
                }
            }
            encryptText = builder.append(RequestParams.getSignKeyPrefix() + timestamp).toString()
        } catch (e: Exception) {
            // If building the text fails, the signature header is empty. If hashing fails, the
            // unhashed text is returned instead.
            return ""
        }
        try {
            return EncryptUtils.encryptMD5ToString(encryptText).uppercase(Locale.ROOT)
        } catch (e: Exception) {
            return encryptText
        }
    }
}
