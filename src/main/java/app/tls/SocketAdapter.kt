package app.tls

import javax.net.ssl.SSLSocket

/**
 * Reads and sets the negotiated application protocol (ALPN) on the TLS sockets of one provider.
 */
interface SocketAdapter {
    /** Whether the provider this adapter speaks to is present. */
    fun isSupported(): Boolean

    /** Whether sslSocket comes from this adapter's provider. */
    fun isApplicable(sslSocket: SSLSocket): Boolean

    /** The protocol negotiated on sslSocket, or null when none was. */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /** Offers protocols (by name) on sslSocket before the handshake with hostname. */
    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<String>)
}
