/*
 * Stand-in for the app's backend server, which is not here: a small HTTP server on 127.0.0.1 that
 * keeps its state in memory (Backend) and answers the endpoints the app calls
 * (app/network/ApiService.java, analytics/TbaReporter) with the JSON of the app's models. Business
 * errors come back as HTTP 555 with {code, msg, data}, as the app's ResponseInterceptor reads them.
 */
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A refused call: the server answers 555 with this code and message. */
class ApiError(val code: String, message: String) : RuntimeException(message)

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val body: ByteArray,
    val headers: Map<String, String>,
    /** The signed-in user, found by the access token the request carries, or null. */
    val userId: String?,
) {
    fun param(name: String): String? = form[name] ?: query[name]

    fun int(name: String, default: Int = 0): Int = param(name)?.toIntOrNull() ?: default

    fun require(name: String): String = param(name)?.takeIf { it.isNotEmpty() } ?: throw ApiError("10002", "missing $name")

    /** The signed-in user; a request without a valid token is refused with 10001 (log in again). */
    fun user(): String = userId ?: throw ApiError("10001", "not signed in")
}

/** A handler's answer: JSON-able data (maps, lists, strings, numbers), or raw bytes. */
class Reply(val status: Int = 200, val json: Any? = null, val bytes: ByteArray? = null, val contentType: String = "application/json")

class BackendServer(val backend: Backend = Backend(), private val port: Int = Integer.getInteger("moki.backend.port", 0)) {
    private val gson = Gson()
    private val routes = HashMap<String, (Request) -> Any?>()
    private var server: HttpServer? = null

    init {
        Routes.install(this)
    }

    /** The handler answers GET or POST (method) on path, written without a leading slash. */
    fun route(method: String, path: String, handler: (Request) -> Any?) {
        routes["$method ${path.trimStart('/')}"] = handler
    }

    /** Starts on 127.0.0.1 and returns the port. */
    fun start(): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newCachedThreadPool()
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        return s.address.port
    }

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val request = parse(exchange)
            // A route written "dir/*" answers every path under dir/.
            val handler = routes["${request.method} ${request.path}"] ?: routes["${request.method} ${request.path.substringBefore('/')}/*"]
                ?: throw ApiError("404", "no such endpoint: ${request.path}")
            when (val result = handler(request)) {
                is Reply -> result
                else -> Reply(json = result ?: mapOf("success" to true))
            }
        } catch (e: ApiError) {
            Reply(555, mapOf("code" to e.code, "msg" to e.message, "data" to null))
        } catch (e: Exception) {
            Reply(500, mapOf("code" to "500", "msg" to e.toString()))
        }
        val bytes = reply.bytes ?: gson.toJson(reply.json).toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parse(exchange: HttpExchange): Request {
        val uri = exchange.requestURI
        val headers = exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() }
        val body = exchange.requestBody.readBytes()
        val contentType = headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value.orEmpty()
        val form = if (contentType.startsWith("application/x-www-form-urlencoded")) decode(String(body)) else emptyMap()
        // The token travels in a header whose name the app keeps to itself; any header value that
        // is a token this server issued names the user.
        val userId = headers.values.firstNotNullOfOrNull { backend.userForToken(it) }
        return Request(exchange.requestMethod, uri.path.trimStart('/'), decode(uri.rawQuery.orEmpty()), form, body, headers, userId)
    }

    private fun decode(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val key = if (i < 0) it else it.substring(0, i)
        val value = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}
