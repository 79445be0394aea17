package app.platform

/**
 * TLS platform helpers.
 */
object Platform {
    /**
     * The protocol names to offer by ALPN: every given one except "http/1.0", which ALPN does not
     * name (as OkHttp's Platform.alpnProtocolNames).
     */
    fun alpnProtocolNames(protocols: List<String>): List<String> = protocols.filter { it != "http/1.0" }
}
