package app.device

import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.b_2
import com.blankj.utilcode.util.f
import io.common.ext.logError
import java.io.File
import p0.c_2
import p0.k
import p0.l

object DeviceInfo {
    var cachedUserAgent = ""

    val sdkInt: Int
        get() = Build.VERSION.SDK_INT

    val appVersion: String
        get() = c_2.d()

    val buildId: String
        get() = Build.ID

    val packageName: String
        get() = "com.star.moki"

    val country2: String
        get() = b_2.c().country

    val cpuInfo: String
        get() = File("/proc/cpuinfo").readLines().first()

    val model2: String
        get() = k.b()

    val deviceId: String
        get() = if (!k.a().isNullOrEmpty()) k.a() else k.e()

    val md5DeviceId: String
        get() {
            val androidId = k.a()
            logError("androidId    =$androidId    md5Id =${l.b(androidId)}")
            return l.b(androidId)
        }

    val networkType: String
        get() = NetworkUtils.b().name

    val channel: String
        get() {
            return "jocund"
        }

    val sdkVersionName: String
        get() = k.c()

    val networkOperator: String
        get() = (f.a().getSystemService("phone") as? TelephonyManager)?.networkOperator ?: ""

    val locale: String
        get() = b_2.c().toString()


    val userAgent: String
        get() {
            var userAgent = try {
                WebSettings.getDefaultUserAgent(f.a())
            } catch (e: Exception) {
                // Used only when the WebView call throws.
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
