/*
 * Defers picking a concrete SocketAdapter until a socket arrives, because the factory judges
 * applicability per socket. The first socket the factory accepts creates the delegate, which is
 * cached and used for every later socket, including sockets the factory would reject.
 */
package app.tls

/**
 * 委托模式 SocketAdapter 不能提前找到 delegate 而只有在收到 socket 的时候才知道
 *
 */
class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override fun isApplicable(sslSocket: javax.net.ssl.SSLSocket): Boolean {
        return socketAdapterFactory.isApplicable(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: javax.net.ssl.SSLSocket): String? {
        return findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureProtocols(
        sslSocket: javax.net.ssl.SSLSocket,
        hostname: kotlin.String?,
        protocols: kotlin.collections.List<kotlin.String>
    ) {
        findDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so concurrent first calls cannot each create their own delegate.
     */
    @Synchronized
    private fun findDelegate(socket: javax.net.ssl.SSLSocket): SocketAdapter? {
        // Once delegate is set the factory is no longer asked; until then every call retries, and
        // a null result makes the callers above do nothing or return null.
        if (delegate == null && socketAdapterFactory.isApplicable(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }
        return delegate
    }

    override fun isSupported(): Boolean {
        return true
    }

    interface SocketAdapterFactory {
        /**
         * 是否适用
         */
        fun isApplicable(sslSocket: javax.net.ssl.SSLSocket): Boolean

        /**
         * 创建
         */
        fun create(sslSocket: javax.net.ssl.SSLSocket): SocketAdapter
    }
}
