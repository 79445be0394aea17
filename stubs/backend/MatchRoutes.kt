/*
 * Stand-in for the app's backend server (see BackendServer): the call log, and the message
 * strategies around fake calls. The call log lists the user's calls the server holds (CallRoutes),
 * newest first, with the other user's profile and whether the user follows them. A refused fake
 * call reaches the server as a message strategy (msg/strategyV2 in ChatRoutes), kept here.
 */
package backend

import java.util.concurrent.CopyOnWriteArrayList

object MatchRoutes {

    /** A message strategy a user sent: the other user and the scene (e.g. 4, a refused fake call). */
    data class Strategy(val userId: String, val otherUserId: String, val scene: Int)

    val strategies = CopyOnWriteArrayList<Strategy>()

    fun install(server: BackendServer) {
        val b = server.backend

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
    }
}
