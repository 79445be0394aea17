/*
 * Exposes device, locale, network and app facts as read-only properties of a singleton. Each
 * getter queries Build, utilcode helpers or a system service again on every read. The getters keep
 * no state between calls and can be read in any order.
 */
package app.device

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import io.common.ext.logError
import java.io.File
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils

object DeviceInfo {
    var cachedUserAgent = ""

    val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    val appVersion: String
        get() = AppUtils.getAppVersionName()

    val buildId: String
        get() = Build.ID

    val packageName: String
        get() = "com.star.moki"

    val country2: String
        get() = LanguageUtils.getSystemLanguage().country

    val cpuInfo: String
        get() = File("/proc/cpuinfo").readLines().first()

    val model2: String
        get() = DeviceUtils.getModel()

    /**
     * Uses the Android ID when it is non-null and non-empty; otherwise it falls back to utilcode's
     * unique device id.
     */
    val deviceId: String
        get() = if (!DeviceUtils.getAndroidID().isNullOrEmpty()) DeviceUtils.getAndroidID() else DeviceUtils.getUniqueDeviceId()

    val md5DeviceId: String
        get() {
            val androidId = DeviceUtils.getAndroidID()
            logError("androidId    =$androidId    md5Id =${EncryptUtils.encryptMD5ToString(androidId)}")
            // Hashes the raw Android ID with MD5 and returns the hex string; unlike deviceId, it
            // has no fallback source.
            return EncryptUtils.encryptMD5ToString(androidId)
        }

    val networkType: String
        get() = NetworkUtils.getNetworkType().name

    val channel: String
        get() {
            return "jocund"
        }

    val sdkVersionName: String
        get() = DeviceUtils.getSDKVersionName()

    val networkOperator: String
        get() = (Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperator ?: ""

    val locale: String
        get() = LanguageUtils.getSystemLanguage().toString()


    val userAgent: String
        get() {
            var userAgent = try {
                WebSettings.getDefaultUserAgent(Utils.getApp())
            } catch (e: Exception) {
                System.getProperty("http.agent")
            }
            val sb = StringBuffer()
            val length = userAgent.length
            var i = 0
            while (i < length) {
                val c = userAgent[i]
                if (c.code > 31 && c.code < 127) {
                    sb.append(c)
                } else {
                    sb.append(String.format("\\u%04x", c.code))
                }
                ++i
            }
            userAgent = sb.toString()
            return userAgent
        }

}
