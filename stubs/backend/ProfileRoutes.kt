/*
 * Stand-in for the app's backend server (see BackendServer): the profile, people and settings
 * endpoints (follow, like, black list, report, feedback, profile update and media, account
 * closing), with the request fields and response shapes of app/network/ApiService.java and the
 * app's models. Their state is kept here, by user id.
 */
package backend

import com.google.gson.JsonParser
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object ProfileRoutes {

    /** A report as the server keeps it. */
    data class Report(val from: String, val userId: String, val classify: String, val content: String, val screenshot: String, val type: String)

    /** A feedback message as the server keeps it. */
    data class Feedback(val from: String, val content: String, val contact: String, val screenshot: String)

    /**
     * One of a user's media (photo "1" or video "2"); mode "A" is public, "B" and "C" are private
     * (locked until unlocked), as the server's operators set them.
     */
    data class Resource(
        val id: Long, val resource: String, var sort: Int, val type: String, val createTime: Long = System.currentTimeMillis(),
        val mode: String = "A",
    )

    /** Whom each user follows, likes and blocks, in the order they did it. */
    val follows = ConcurrentHashMap<String, MutableSet<String>>()
    val likes = ConcurrentHashMap<String, MutableSet<String>>()
    val blocks = ConcurrentHashMap<String, MutableSet<String>>()
    val reports: MutableList<Report> = Collections.synchronizedList(ArrayList())
    val feedbacks: MutableList<Feedback> = Collections.synchronizedList(ArrayList())
    val resources = ConcurrentHashMap<String, MutableList<Resource>>()

    /** Each user's recommended video: the id of one of their video resources. */
    val recommendedVideos = ConcurrentHashMap<String, Long>()

    /** The app's web pages (appBaseUrl + "protocol/" + name): title and text. */
    val protocolPages = mapOf(
        "terms" to ("Terms of Service" to "By using Moki you agree to these terms."),
        "privacy" to ("Privacy Policy" to "What Moki collects and how it is used."),
        "community" to ("Community Rules" to "Be respectful to the people you meet."),
        "safety" to ("Safety" to "How to stay safe on Moki."),
    )

    private val nextResourceId = AtomicLong(1)

    private fun setOf(map: ConcurrentHashMap<String, MutableSet<String>>, id: String) =
        map.getOrPut(id) { Collections.synchronizedSet(LinkedHashSet()) }

    fun isFollowing(me: String, other: String) = follows[me]?.contains(other) == true

    fun install(server: BackendServer) {
        val b = server.backend

        // The signed-in user, or another user with the signed-in user's relations to them.
        server.route("GET", "app/s-user/user/info-detail") { r ->
            val me = b.account(r.user())
            val id = r.param("userId")
            if (id.isNullOrEmpty()) return@route Routes.selfJson(me) + counts(me.id)
            val other = b.account(id)
            if (blocks[other.id]?.contains(me.id) == true) throw ApiError("20011", "this user is not available")
            Routes.userInfoJson(other) + counts(other.id) + mapOf(
                "follow" to isFollowing(me.id, other.id),
                "like" to (likes[me.id]?.contains(other.id) == true),
                "friend" to SocialRoutes.friendCode(me.id, other.id),
                "callPrice" to (CallRoutes.prices[other.id] ?: CallRoutes.DEFAULT_PRICE),
            )
        }

        // Follow (type 1) or unfollow (type 2) a user.
        server.route("POST", "app/s-user/appreciate/operate") { r -> operate(b, r, follows, "30001", "follow") }
        // The users userId follows (type 1) or its fans (type 2), a page at a time.
        server.route("GET", "app/s-user/appreciate/list") { r ->
            val me = r.user()
            val owner = r.param("userId")?.takeIf { it.isNotEmpty() } ?: me
            val ids = if (r.param("type") == "2") follows.filterValues { it.contains(owner) }.keys.toList()
            else setOf(follows, owner).toList()
            page(ids, r).map { id ->
                val a = b.account(id)
                mapOf("userId" to a.id, "name" to a.name, "avatar" to a.avatar, "followStatus" to isFollowing(me, a.id))
            }
        }

        // Like (type 1) or unlike (type 2) a user.
        server.route("POST", "app/s-user/like/operate") { r -> operate(b, r, likes, "30002", "like") }
        // Type 1: the users who liked userId (the signed-in user when absent), oldest account first;
        // type 2: the users userId liked, the latest first.
        server.route("GET", "app/s-user/like/list") { r ->
            val me = r.user()
            val owner = r.param("userId")?.takeIf { it.isNotEmpty() } ?: me
            val ids = if (r.param("type") == "2") setOf(likes, owner).toList().reversed()
            else likes.filterValues { it.contains(owner) }.keys.sortedBy { it.toLong() }
            page(ids, r).map { smallUser(b.account(it), me) }
        }

        // The black list.
        server.route("POST", "app/s-user/block-list/add") { r ->
            val me = r.user()
            val other = b.account(r.require("userId")).id
            if (other == me) throw ApiError("30003", "you cannot block yourself")
            setOf(blocks, me).add(other)
            mapOf("success" to true)
        }
        server.route("POST", "app/s-user/block-list/remove") { r ->
            val me = r.user()
            if (!setOf(blocks, me).remove(r.require("userId"))) throw ApiError("30004", "this user is not blocked")
            mapOf("success" to true)
        }
        server.route("GET", "app/s-user/block-list/page") { r ->
            val me = r.user()
            mapOf("records" to page(setOf(blocks, me).toList(), r).map { id ->
                val a = b.account(id)
                mapOf(
                    "userId" to a.id.toInt(), "userNo" to a.id, "name" to a.name, "avatar" to a.avatar,
                    "birthday" to a.birthday, "gender" to a.gender, "country" to a.country,
                )
            })
        }

        // Reporting a user, and feedback.
        server.route("POST", "app/s-basic/report/add") { r ->
            val me = r.user()
            val other = b.account(r.require("userId")).id
            reports += Report(me, other, r.require("classify"), r.param("content").orEmpty(), r.param("screenshot").orEmpty(), r.param("type").orEmpty())
            mapOf("success" to true)
        }
        server.route("POST", "app/s-basic/feedback/add") { r ->
            val me = r.user()
            feedbacks += Feedback(me, r.require("content"), r.param("contact").orEmpty(), r.param("screenshot").orEmpty())
            mapOf("success" to true)
        }

        // The signed-in user's profile: name, birthday, avatar, and media.
        server.route("POST", "app/s-user/user/update") { r ->
            val me = b.account(r.user())
            r.param("name")?.let {
                if (it.isBlank()) throw ApiError("20012", "the name is empty")
                me.name = it
            }
            r.param("birthday")?.toLongOrNull()?.let { me.birthday = it }
            r.param("avatar")?.takeIf { it.isNotEmpty() }?.let { me.avatar = it }
            r.param("gender")?.takeIf { it.isNotEmpty() }?.let { me.gender = it }
            Routes.selfJson(me) + counts(me.id)
        }
        server.route("GET", "app/s-user/resource/list-all") { r ->
            val me = r.user()
            val owner = r.param("userId")?.takeIf { it.isNotEmpty() } ?: me
            val type = r.param("type").orEmpty()
            val list = resources[owner].orEmpty().filter { type.isEmpty() || it.type == type }.sortedBy { it.sort }
            page(list, r).map {
                mapOf(
                    "id" to it.id, "createTime" to it.createTime, "resource" to it.resource, "mode" to it.mode, "sort" to it.sort,
                    "type" to it.type.toInt(), "status" to "1", "isRecommend" to (recommendedVideos[owner] == it.id), "unlockStatus" to (it.mode == "A" || owner == me),
                )
            }
        }
        server.route("POST", "app/s-user/resource/batch-add") { r ->
            val me = r.user()
            val list = resources.getOrPut(me) { Collections.synchronizedList(ArrayList()) }
            JsonParser.parseString(r.require("resourceList")).asJsonArray.map { it.asJsonObject }.forEach { o ->
                val url = o.get("resource").asString
                if (url.isEmpty()) throw ApiError("10002", "missing resource")
                val sort = o.get("sort")?.asInt ?: list.size
                list.removeIf { it.resource == url }
                list += Resource(nextResourceId.getAndIncrement(), url, sort, o.get("type")?.asString ?: "1")
            }
            mapOf("success" to true)
        }
        server.route("POST", "app/s-user/resource/delete-by-key") { r ->
            val me = r.user()
            val key = r.require("key")
            resources[me]?.removeIf { it.resource == key || it.resource.endsWith("/$key") }
            b.files.remove(key.substringAfter("files/"))
            mapOf("success" to true)
        }

        // The signed-in user's recommended video: one of their own videos.
        server.route("POST", "app/s-user/resource/mark-recommend-video") { r ->
            val me = r.user()
            val id = r.require("id").toLong()
            val video = resources[me].orEmpty().firstOrNull { it.id == id } ?: throw ApiError("30005", "no such resource")
            if (video.type != "2") throw ApiError("30006", "only a video can be recommended")
            recommendedVideos[me] = id
            mapOf("success" to true)
        }

        // The web pages the app opens in WebActivity.
        protocolPages.forEach { (name, page) ->
            server.route("GET", "app/s-basic/protocol/$name") {
                val (title, text) = page
                Reply(bytes = "<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>".toByteArray(), contentType = "text/html")
            }
        }

        // The gifts a user received (those given through gift/give), one row per gift, by gift id.
        server.route("GET", "app/s-call/gift/count") { r ->
            r.user()
            val to = b.account(r.require("userId")).id
            val given = synchronized(ChatRoutes.state(b).gifts) { ChatRoutes.state(b).gifts.filter { it[1] == to } }
            given.groupingBy { it[2] as Int }.eachCount().toSortedMap().map { (gift, n) ->
                mapOf("countNum" to n, "thumbnail" to server.baseUrl + "files/gift-$gift.png")
            }
        }

        // Closing the account: it is gone, with its relations.
        server.route("POST", "app/s-user/auth/close") { r ->
            val me = r.user()
            b.close(me)
            listOf(follows, likes, blocks).forEach { map -> map.remove(me); map.values.forEach { it.remove(me) } }
            resources.remove(me)
            mapOf("success" to true)
        }
    }

    /** Adds (type 1) or removes (type 2) userId in the signed-in user's set of map; self is refused. */
    private fun operate(b: Backend, r: Request, map: ConcurrentHashMap<String, MutableSet<String>>, selfCode: String, verb: String): Map<String, Any> {
        val me = r.user()
        val other = b.account(r.require("userId")).id
        if (other == me) throw ApiError(selfCode, "you cannot $verb yourself")
        when (r.require("type")) {
            "1" -> setOf(map, me).add(other)
            "2" -> setOf(map, me).remove(other)
            else -> throw ApiError("10002", "unknown type")
        }
        return mapOf("success" to true)
    }

    private fun counts(id: String) = mapOf(
        "followNum" to setOf(follows, id).size,
        "fansNum" to follows.values.count { it.contains(id) },
        "likeNum" to setOf(likes, id).size,
        "likedNum" to likes.values.count { it.contains(id) },
    )

    fun smallUser(a: Account, me: String) = mapOf(
        "userId" to a.id, "name" to a.name, "avatar" to a.avatar, "birthday" to a.birthday, "gender" to a.gender,
        "country" to a.country, "isVip" to a.isVip, "followStatus" to isFollowing(me, a.id),
    )

    /** The page pageNo (from 1) of pageSize items. */
    fun <T> page(items: List<T>, r: Request): List<T> {
        val size = r.int("pageSize", 20).coerceAtLeast(1)
        val from = (r.int("pageNo", 1).coerceAtLeast(1) - 1) * size
        return if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + size))
    }
}
