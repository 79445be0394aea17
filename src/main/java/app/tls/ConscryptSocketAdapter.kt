/*
 * Drives ALPN on Conscrypt-backed sockets through the static Conscrypt API. Each method checks
 * isConscrypt on the socket it is given, so other sockets are left untouched and yield null.
 * FACTORY additionally requires ConscryptPlatform.isSupported before it accepts a socket.
 */
package app.tls

import okhttp3.internal.platform.ConscryptPlatform
import app.platform.Platform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    override fun isApplicable(sslSocket: javax.net.ssl.SSLSocket): Boolean {
        return org.conscrypt.Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: javax.net.ssl.SSLSocket): String? {
        return if (isApplicable(sslSocket)) {
            org.conscrypt.Conscrypt.getApplicationProtocol(sslSocket)

        } else {
            null

        }
    }

    override fun configureProtocols(
        sslSocket: javax.net.ssl.SSLSocket,
        hostname: kotlin.String?,
        protocols: kotlin.collections.List<kotlin.String>
    ) {
        if (isApplicable(sslSocket)) {
            // Session tickets are enabled alongside the ALPN list whenever this runs on a
            // Conscrypt socket.
            org.conscrypt.Conscrypt.setUseSessionTickets(sslSocket, true)

            val protocolArray = Platform.alpnProtocolNames(protocols).toTypedArray()
            org.conscrypt.Conscrypt.setApplicationProtocols(sslSocket, protocolArray)

        }
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported

    }

    companion object {
        val FACTORY = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun isApplicable(sslSocket: javax.net.ssl.SSLSocket): Boolean {
                // Because of &&, isConscrypt is only evaluated once isSupported is true.
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: javax.net.ssl.SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
