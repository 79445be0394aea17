package app.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import nh.d

object SslHostnameVerifier : HostnameVerifier {
    private val delegate: d = d.a

    // 主机名校验交由默认校验器处理
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return delegate.verify(hostname, session)
    }
}
