/*
 * The cache key is the full request URL. Only URLs containing user/info-detail qualify, kept for
 * 10,000 ms.
 */
package app.network

import okhttp3.Request

internal class RequestCacheRule : RequestCacheSettings.Rule {
    override fun cacheKey(request: Request): String? = request.url.toString()

    override fun shouldCache(url: String): Boolean {
        return url.contains("user/info-detail")
    }

    override fun maxAgeMillis(): Long {
        return 10_000L
    }
}
