/*
 * Stand-in for the app's backend server (see BackendServer): the match filter, the call log, and
 * the message strategies around fake calls. The match filter offers the countries of the users
 * offered as matches (CallRoutes.matchable). The call log lists the user's calls the server holds (CallRoutes),
 * newest first, with the other user's profile and whether the user follows them; the match history lists
 * the users the user was matched with, newest first. A refused fake
 * call reaches the server as a message strategy (msg/strategyV2 in ChatRoutes), kept here.
 */
package backend

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object MatchRoutes {

    /** A message strategy a user sent: the other user and the scene (e.g. 4, a refused fake call). */
    data class Strategy(val userId: String, val otherUserId: String, val scene: Int)

    val strategies = CopyOnWriteArrayList<Strategy>()

    /** A match's price, as match/search charges it (CallRoutes). */
    private const val MATCH_PRICE = 20

    fun install(server: BackendServer) {
        val b = server.backend

        // The match filter: the countries of the users offered as matches, and how many of them
        // there are in all, women and men.
        server.route("GET", "app/s-call/match/filter") { r ->
            r.user()
            val offered = CallRoutes.matchable.keys.mapNotNull { b.accounts[it] }
            mapOf(
                "country" to offered.map { it.country }.distinct().sorted().map {
                    mapOf("name" to Locale("", it).getDisplayCountry(Locale.ENGLISH), "code" to it, "price" to MATCH_PRICE)
                },
                "filter" to mapOf("both" to offered.size, "female" to offered.count { it.gender != "1" }, "male" to offered.count { it.gender == "1" }),
            )
        }

        server.route("GET", "app/s-call/call/record") { r ->
            val me = r.user()
            val pageNo = r.int("pageNo", 1)
            val pageSize = r.int("pageSize", 10)
            val mine = CallRoutes.calls.values.filter { it.callerId == me || it.calleeId == me }
                .sortedByDescending { it.answeredAt }
            mine.drop((pageNo - 1) * pageSize).take(pageSize).map { call ->
                val other = b.account(if (call.callerId == me) call.calleeId else call.callerId)
                mapOf(
                    "id" to call.channelId.hashCode(), "userId" to other.id, "name" to other.name, "avatar" to other.avatar,
                    "birthday" to other.birthday, "gender" to other.gender, "country" to other.country,
                    "onlineStatus" to if (System.currentTimeMillis() - other.lastHeartbeat < 30_000L) 1 else 0,
                    "callType" to if (call.match) "2" else "1", "status" to call.state,
                    "startTime" to if (call.answeredAt > 0) call.answeredAt else -1L,
                    "coin" to call.chargedMinutes * call.price,
                    "followStatus" to ProfileRoutes.isFollowing(me, other.id),
                )
            }
        }

        server.route("GET", "app/s-call/match/record") { r ->
            val me = r.user()
            val matched = CallRoutes.calls.values.filter { it.match && (it.callerId == me || it.calleeId == me) }
                .sortedByDescending { it.answeredAt }
            ProfileRoutes.page(matched, r).map { ProfileRoutes.smallUser(b.account(if (it.callerId == me) it.calleeId else it.callerId), me) }
        }
    }
}
