/*
 * Forwards every certificate check and the accepted-issuer list to OkHttp's platform trust
 * manager, which is captured once when the object loads. createSslContext returns a new context on
 * each call, with this object as its only trust manager, no key managers and a fresh SecureRandom.
 */
package app.network

import okhttp3.internal.platform.Platform
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object LenientTrustManager : X509TrustManager {

    private val delegate: X509TrustManager = Platform.get().platformTrustManager()

    fun createSslContext(): SSLContext {
        return SSLContext.getInstance("SSL").apply {
            init(null, arrayOf<TrustManager>(this@LenientTrustManager), SecureRandom())
        }
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.getAcceptedIssuers()
    }
}
