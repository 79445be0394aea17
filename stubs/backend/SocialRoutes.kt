/*
 * Stand-in for the app's backend server (see BackendServer): the new-user and social endpoints
 * (the new user's "say hi" recommendation and say-hi, friend requests and friends), with the
 * request fields and response shapes of app/network/ApiService.java and the app's models
 * (SmallUser, FriendApply). Their state is kept here, by user id.
 */
package backend

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SocialRoutes {

    /** Whom each user said hi to (msg/sayhi), in order. */
    val saidHi = ConcurrentHashMap<String, MutableSet<String>>()

    /** The friend requests each user sent and that wait for an answer. */
    val applied = ConcurrentHashMap<String, MutableSet<String>>()

    /** Each user's friends (both sides hold the other). */
    val friends = ConcurrentHashMap<String, MutableSet<String>>()

    /** Users who take calls from friends only (their setting); others calling them are refused 30004. */
    val friendsOnlyCalls: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun setOf(map: ConcurrentHashMap<String, MutableSet<String>>, id: String) =
        map.getOrPut(id) { Collections.synchronizedSet(LinkedHashSet()) }

    fun areFriends(a: String, b: String) = friends[a]?.contains(b) == true

    /** The friend state as FriendActions reads it: "2" friends, "1" me applied to other, "0" neither. */
    fun friendCode(me: String, other: String) = when {
        areFriends(me, other) -> "2"
        applied[me]?.contains(other) == true -> "1"
        else -> "0"
    }

    /** Refuses a call to a callee who takes calls from friends only, when the caller is not one. */
    fun checkCall(caller: String, callee: String) {
        if (callee in friendsOnlyCalls && !areFriends(caller, callee)) throw ApiError("30004", "this user takes calls from friends only")
    }

    fun install(server: BackendServer) {
        val b = server.backend

        // Users a new user may say hi to: others shown on the server whom the user neither
        // follows nor greeted yet, the newest accounts first, num of them.
        server.route("GET", "app/s-user/recommend-user/new-say-hi-recommend") { r ->
            val me = r.user()
            b.accounts.values.filter {
                it.id != me && it.enabled && !ProfileRoutes.isFollowing(me, it.id) && saidHi[me]?.contains(it.id) != true &&
                    ProfileRoutes.blocks[it.id]?.contains(me) != true && ProfileRoutes.blocks[me]?.contains(it.id) != true
            }.sortedByDescending { it.id.toLong() }.take(r.int("num", 3).coerceAtLeast(1)).map {
                mapOf(
                    "userId" to it.id, "name" to it.name, "avatar" to it.avatar, "birthday" to it.birthday, "gender" to it.gender,
                    "country" to it.country, "isVip" to it.isVip, "followStatus" to false,
                )
            }
        }
        // Says hi to the users (ids joined by commas): the user follows each of them.
        server.route("POST", "app/s-basic/msg/sayhi") { r ->
            val me = r.user()
            val ids = r.require("userIds").split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            val others = ids.map { b.account(it).id }
            if (me in others) throw ApiError("30001", "you cannot say hi to yourself")
            others.forEach { other ->
                setOf(saidHi, me).add(other)
                ProfileRoutes.follows.getOrPut(me) { Collections.synchronizedSet(LinkedHashSet()) }.add(other)
            }
            mapOf("success" to true)
        }

        // A friend request: friends at once when the other user asked first (result "2", also
        // when already friends), else the request waits (result "1").
        server.route("POST", "app/s-user/friend/apply") { r ->
            val me = r.user()
            val other = b.account(r.require("userId")).id
            if (other == me) throw ApiError("30001", "you cannot befriend yourself")
            if (ProfileRoutes.blocks[other]?.contains(me) == true) throw ApiError("20011", "this user is not available")
            val result = when {
                areFriends(me, other) -> "2"
                applied[other]?.remove(me) == true -> {
                    setOf(friends, me).add(other)
                    setOf(friends, other).add(me)
                    applied[me]?.remove(other)
                    "2"
                }
                else -> {
                    setOf(applied, me).add(other)
                    "1"
                }
            }
            mapOf("result" to result)
        }
        server.route("POST", "app/s-user/friend/delete") { r ->
            val me = r.user()
            val other = b.account(r.require("userId")).id
            if (!areFriends(me, other)) throw ApiError("30002", "this user is not your friend")
            friends[me]?.remove(other)
            friends[other]?.remove(me)
            mapOf("success" to true)
        }
    }
}
