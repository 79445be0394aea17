/*
 * Adapts BouncyCastle JSSE sockets to SocketAdapter for reading and setting ALPN protocols.
 * isApplicable returns false for every socket, so configureProtocols never reaches its body, and
 * FACTORY.isApplicable also returns false, so a DelegatingSocketAdapter built on FACTORY never
 * creates this adapter. getSelectedProtocol has no such check.
 */
package app.tls

import okhttp3.internal.platform.BouncyCastlePlatform
import app.platform.Platform

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isApplicable(sslSocket: javax.net.ssl.SSLSocket): Boolean {
        return false
    }

    override fun getSelectedProtocol(sslSocket: javax.net.ssl.SSLSocket): String? {
        // Precondition: the socket must be a BCSSLSocket; any other socket makes this cast throw
        // ClassCastException.
        val socket = sslSocket as org.bouncycastle.jsse.BCSSLSocket
        val protocol = socket.applicationProtocol
        // An empty protocol is reported as null, so callers test a single value for none
        // negotiated.
        return if (protocol.isNullOrEmpty()) null else protocol
    }

    override fun configureProtocols(
        sslSocket: javax.net.ssl.SSLSocket,
        hostname: kotlin.String?,
        protocols: kotlin.collections.List<kotlin.String>
    ) {


        if (isApplicable(sslSocket)) {
            val socket = sslSocket as org.bouncycastle.jsse.BCSSLSocket
            val sslParameters = socket.parameters
            val protocolArray = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = protocolArray

            socket.parameters = sslParameters

        }
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported

    }

    companion object {
        val FACTORY = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun isApplicable(sslSocket: javax.net.ssl.SSLSocket): Boolean {
                BouncyCastlePlatform.isSupported
                return false
            }

            override fun create(sslSocket: javax.net.ssl.SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
