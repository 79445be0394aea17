/*
 * Stand-in for the app's backend server (see BackendServer): its video calls and random matching.
 * A 1:1 call (the transfer endpoints) rings the callee, who answers or refuses it; once answered, the caller's
 * coins are charged a minute's price for each minute begun, whenever the caller's call heartbeat
 * comes in. Matching (the match endpoints) pairs a searching user with a user offered as a match (an anchor
 * for a live call, or a robot that plays the anchor's video). The server's notices reach the
 * users through the IM service (the IM stand-in's hub, as the server's sender "signal"): the
 * call signal message (App:CallSignal) and the system commands (RC:CmdMsg).
 */
package backend

import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object CallRoutes {

    /** A call between caller and callee on the channel; ended once hung up, refused or unpaid; a free call's preview stays "preview". */
    class Call(val channelId: String, val callerId: String, val calleeId: String, val price: Int, val match: Boolean = false) {
        @Volatile var state = "ringing"
        @Volatile var answeredAt = 0L
        @Volatile var chargedMinutes = 0
        val tokens = ConcurrentHashMap<String, String>()
        val joined: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    /** The price of a minute's call with a user who has none set. */
    const val DEFAULT_PRICE = 60

    private const val SIGNAL_SENDER = "signal"

    private val gson = Gson()
    private val nextChannel = AtomicInteger(1)
    val calls = ConcurrentHashMap<String, Call>()

    /** A minute's call price per user (the callee's). */
    val prices = ConcurrentHashMap<String, Int>()

    /** Users offered as matches: user id to the video a robot match plays ("" for a live anchor). */
    val matchable = ConcurrentHashMap<String, String>()

    /** Users who take free (unlock) calls: user id to the preview video such a call plays. */
    val previewVideos = ConcurrentHashMap<String, String>()

    /** The free calls each user may try, and how many each has tried. */
    const val FREE_CALL_TRIALS = 1
    val freeCallsTried = ConcurrentHashMap<String, Int>()

    /** Whether the user takes free calls (UserInfo.supportFreeCall). */
    fun supportsFreeCall(userId: String) = previewVideos.containsKey(userId)

    /** The user's free-call trials as the wallet tells them. */
    fun freeCallWallet(userId: String) = mapOf("cfgVideoUpTimes" to FREE_CALL_TRIALS, "videoUpTimes" to (freeCallsTried[userId] ?: 0))

    /** The greeting lines the server configures for calls and matches, by kind. */
    val callLines = mapOf(
        "callMsg" to listOf("Hi, nice to see you!", "Hello! How is your day?"), "freeCallMsg" to listOf("Hi! Glad we met."),
        "matchMsg" to listOf("Hi! Where are you from?"), "freeMatchMsg" to listOf("Hello there!"),
        "callingReplay" to listOf("Are you free for a video chat?"),
    )

    /** Users searching for a match now. */
    val searching: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun install(server: BackendServer) {
        val b = server.backend
        im = ChatRoutes.state(b)

        server.route("POST", "app/s-call/transfer/create") { r ->
            val me = b.account(r.user())
            val callee = b.account(r.require("userId"))
            if (callee.id == me.id) throw ApiError("30006", "cannot call yourself")
            if (activeCall(callee.id) != null) throw ApiError("30003", "busy")
            SocialRoutes.checkCall(me.id, callee.id)
            val price = prices[callee.id] ?: DEFAULT_PRICE
            // A free call, while the caller has a trial left, plays the callee's preview video
            // without ringing them or taking coins; the caller unlocks the call by recharging.
            val video = previewVideos[callee.id]
            if (r.param("freeCall") == "true" && video != null && (freeCallsTried[me.id] ?: 0) < FREE_CALL_TRIALS) {
                freeCallsTried.merge(me.id, 1, Int::plus)
                val call = newCall(me.id, callee.id, price)
                call.state = "preview"
                return@route mapOf(
                    "userId" to callee.id, "channelId" to call.channelId, "userToken" to call.tokens[me.id],
                    "price" to price, "userCoin" to me.coins, "waitTime" to 30, "video" to video,
                )
            }
            if (me.coins < price) throw ApiError("40001", "not enough coins")
            val call = newCall(me.id, callee.id, price)
            signal(callee.id, 1, call.channelId, me.id)
            mapOf(
                "userId" to callee.id, "channelId" to call.channelId, "userToken" to call.tokens[me.id],
                "price" to price, "userCoin" to me.coins, "waitTime" to 30, "time" to me.coins / price * 60,
            )
        }
        server.route("POST", "app/s-call/transfer/operate") { r ->
            val call = call(r.require("channelId"))
            if (call.calleeId != r.user()) throw ApiError("30007", "not your call")
            if (call.state != "ringing") throw ApiError("30005", "the call has ended")
            if (r.int("operate") == 1) {
                call.state = "answered"
                call.answeredAt = System.currentTimeMillis()
                mapOf("userToken" to call.tokens[call.calleeId])
            } else {
                call.state = "refused"
                signal(call.callerId, 4, call.channelId, call.calleeId)
                mapOf("userToken" to null)
            }
        }
        server.route("POST", "app/s-call/transfer/joined") { r ->
            val call = call(r.require("channelId"))
            call.joined += r.user()
            mapOf("success" to true)
        }
        server.route("GET", "app/s-call/transfer/heart") { r ->
            val call = call(r.require("channelId"))
            val me = b.account(r.user())
            if (call.callerId != me.id) throw ApiError("30007", "not your call")
            if (call.state != "answered") throw ApiError("30005", "the call is not on")
            charge(b, call)
            val token = "rtc-" + UUID.randomUUID()
            call.tokens[me.id] = token
            mapOf("userToken" to token, "userCoin" to me.coins)
        }
        server.route("POST", "app/s-call/transfer/hangup") { r -> hangUp(call(r.require("channelId")), r.user()) }
        server.route("POST", "app/s-call/transfer/videoUp") { r ->
            r.user()
            mapOf("success" to true)
        }

        // The configured greeting lines the app sends or shows in calls and matches.
        server.route("GET", "app/s-basic/project/callImMsg") { callLines }

        // Whom to call next, after a short call or when the callee is busy: users free to take a call
        // (not the user, not in a call, not blocked), those the user does not follow first; newest first.
        // The busy-call list comes in pages of 10, its "offset" the page number from 1 (SyncState's counter).
        server.route("GET", "app/s-user/recommend-user/end-call-recommend") { r -> recommend(b, r.user(), 0) }
        server.route("GET", "app/s-user/recommend-user/on-busy-call-recommend") { r -> recommend(b, r.user(), (r.int("offset", 1) - 1) * 10) }

        // Matching: a search pairs the user with one offered as a match, told over IM a moment later.
        server.route("POST", "app/s-call/match/search") { r ->
            val me = b.account(r.user())
            val price = matchPrice()
            if (me.coins <= price) throw ApiError("40001", "not enough coins")
            searching += me.id
            Thread { Thread.sleep(300); pair(b, me.id, r.param("lastUserId")) }.start()
            mapOf("success" to true, "balance" to me.coins, "freeMatchTimes" to 0)
        }
        server.route("POST", "app/s-call/match/quit") { r ->
            searching -= r.user()
            mapOf("success" to true)
        }
        server.route("POST", "app/s-call/match/connected") { r ->
            val me = b.account(r.user())
            val call = call(r.require("channelId"))
            if (me.id != call.callerId) throw ApiError("30007", "not your call")
            if (call.state == "ringing") {
                if (me.coins < call.price) throw ApiError("40001", "not enough coins")
                me.coins -= call.price
                call.state = "answered"
                call.answeredAt = System.currentTimeMillis()
            }
            mapOf("success" to true, "balance" to me.coins, "freeMatchTimes" to 0)
        }
        server.route("POST", "app/s-call/match/hangup") { r -> hangUp(call(r.require("channelId")), r.user()) }
    }

    /** The call on the channel. */
    fun call(channelId: String): Call = calls[channelId] ?: throw ApiError("30005", "no such call: $channelId")

    /** The user's call that has not ended, if any. */
    fun activeCall(userId: String): Call? =
        calls.values.firstOrNull { (it.callerId == userId || it.calleeId == userId) && (it.state == "ringing" || it.state == "answered") }

    private fun newCall(callerId: String, calleeId: String, price: Int, match: Boolean = false): Call {
        val call = Call("ch" + nextChannel.getAndIncrement(), callerId, calleeId, price, match)
        call.tokens[callerId] = "rtc-" + UUID.randomUUID()
        call.tokens[calleeId] = "rtc-" + UUID.randomUUID()
        calls[call.channelId] = call
        return call
    }

    /**
     * Charges the caller a minute's price for each minute begun since the call was answered and
     * not yet paid; a caller who cannot pay the next minute ends the call (both are told) and is
     * refused with 40001.
     */
    private fun charge(b: Backend, call: Call) {
        val caller = b.account(call.callerId)
        val begun = ((System.currentTimeMillis() - call.answeredAt) / 60_000L).toInt() + 1
        while (call.chargedMinutes < begun) {
            if (caller.coins < call.price) {
                hangUp(call, "")
                throw ApiError("40001", "not enough coins")
            }
            caller.coins -= call.price
            call.chargedMinutes++
        }
    }

    /** Ends the call; the other side (both, for the server itself) is told the call is over. */
    fun hangUp(call: Call, byUserId: String): Map<String, Any> {
        if (call.state == "ringing" || call.state == "answered") {
            call.state = "ended"
            if (byUserId != call.callerId) signal(call.callerId, 4, call.channelId, call.calleeId)
            if (byUserId != call.calleeId) signal(call.calleeId, 4, call.channelId, call.callerId)
        }
        return mapOf("success" to true)
    }

    private fun recommend(b: Backend, me: String, offset: Int): List<Map<String, Any>> =
        b.accounts.values.filter { it.id != me && it.enabled && activeCall(it.id) == null && ProfileRoutes.blocks[me]?.contains(it.id) != true }
            .sortedWith(compareBy<Account> { ProfileRoutes.isFollowing(me, it.id) }.thenByDescending { it.createTime })
            .drop(offset).take(10)
            .map {
                mapOf("userId" to it.id, "name" to it.name, "avatar" to it.avatar, "birthday" to it.birthday, "gender" to it.gender,
                    "country" to it.country, "isVip" to it.isVip, "followStatus" to ProfileRoutes.isFollowing(me, it.id))
            }

    private fun matchPrice(): Int = 20

    /** Pairs a searching user with the first user offered as a match (not the last one matched). */
    private fun pair(b: Backend, userId: String, lastUserId: String?) {
        if (!searching.contains(userId)) return
        val anchorId = matchable.keys.firstOrNull { it != userId && it != lastUserId && activeCall(it) == null } ?: return
        searching -= userId
        val anchor = b.account(anchorId)
        val price = prices[anchorId] ?: DEFAULT_PRICE
        val call = newCall(userId, anchorId, price, match = true)
        val user = mapOf("uid" to anchor.id.toInt(), "nickname" to anchor.name, "avatar" to anchor.avatar, "price" to price)
        val video = matchable[anchorId].orEmpty()
        if (video.isEmpty()) {
            command(userId, 22, mapOf("free_time" to 0, "price" to price, "channel" to call.channelId, "token" to call.tokens[userId], "user_info" to user))
        } else {
            command(userId, 900100, mapOf("free_time" to 0, "channel" to call.channelId, "video" to video, "price" to price, "balance" to b.account(userId).coins, "user_info" to user))
        }
    }

    /** The call signal message (App:CallSignal) to the user: event, channel, and the other user. */
    fun signal(toUserId: String, event: Int, channelId: String, otherUserId: String) {
        val content = mapOf("channelId" to channelId, "event" to event, "userId" to otherUserId.toInt(), "createTime" to System.currentTimeMillis(), "callType" to "2")
        send(toUserId, "App:CallSignal", gson.toJson(content))
    }

    /** A system command (RC:CmdMsg) to the user: {eventType, data, ts}. */
    fun command(toUserId: String, eventType: Int, data: Any, name: String = "system") {
        val response = mapOf("eventType" to eventType, "data" to data, "ts" to System.currentTimeMillis())
        send(toUserId, "RC:CmdMsg", gson.toJson(mapOf("name" to name, "data" to gson.toJson(response))))
    }

    /** A gift given in the call on the channel: the receiver, when one of its two sides, is sent the CALL_GIFT command. */
    fun giftInCall(channelId: String, toUserId: String, gift: Map<String, Any>) {
        val call = calls[channelId] ?: return
        if (toUserId == call.callerId || toUserId == call.calleeId) command(toUserId, 0, gift, "CALL_GIFT")
    }

    /** The server's IM service (ChatRoutes), which the call signals travel through. */
    private lateinit var im: ChatState

    private fun send(toUserId: String, objectName: String, content: String) {
        // The server sends as its own IM user; the message waits for the user's client to take it.
        val payload = gson.toJson(mapOf("objectName" to objectName, "content" to content, "uId" to UUID.randomUUID().toString()))
        im.send(SIGNAL_SENDER, 1, toUserId, payload)
    }
}
