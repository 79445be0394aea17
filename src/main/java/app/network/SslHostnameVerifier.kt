/*
 * Forwards every hostname check unchanged to OkHttp's default verifier, exposed as a singleton
 * HostnameVerifier.
 */
package app.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

object SslHostnameVerifier : HostnameVerifier {
    private val delegate: OkHostnameVerifier = OkHostnameVerifier

    // 主机名校验交由默认校验器处理
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return delegate.verify(hostname, session)
    }
}
