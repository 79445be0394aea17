package app.network

import okhttp3.Request

/**
 * How the HTTP client caches responses: whether caching is on, whether GET requests are cached,
 * and the rule that picks the cache key, the URLs kept and for how long.
 */
object RequestCacheSettings {

    interface Rule {
        fun cacheKey(request: Request): String?
        fun shouldCache(url: String): Boolean
        fun maxAgeMillis(): Long
    }

    @Volatile
    var enabled: Boolean = false
        private set

    @Volatile
    var cacheGetRequests: Boolean = false
        private set

    @Volatile
    var rule: Rule? = null
        private set

    fun configure(enabled: Boolean, cacheGetRequests: Boolean, rule: Rule) {
        this.enabled = enabled
        this.cacheGetRequests = cacheGetRequests
        this.rule = rule
    }
}
