/*
 * Stand-in for the app's backend server (see BackendServer): the chat's endpoints (free messages,
 * gifts, quick messages, presence of chat partners, translation, the image CDN) and the IM service the IM stand-in
 * (io.rong.imlib.BackendImTransport) reaches through it: connect with the "rc" token the sign-in
 * hands out, send, long-poll for what arrives, chat rooms and media uploads; the notice that a
 * payment credited an order (MoneyRoutes' web pay page). What user A sends to
 * user B waits for B here until B's client polls; a test plays B through ChatState (send, inbox).
 */
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/** One message in the IM service, in the shape of ImTransport.Envelope (plus whether it waited). */
class ImEnvelope(
    val fromUserId: String,
    val conversationType: Int,
    val targetId: String,
    val payload: String,
    val sentTime: Long,
    val offline: Boolean = false,
) {
    private val json get() = runCatching { JSONObject(payload) }.getOrDefault(JSONObject())
    val objectName: String get() = json.optString("objectName")

    /** The content's encoded JSON (RC:TxtMsg: {"content": "..."}). */
    val content: JSONObject get() = runCatching { JSONObject(json.optString("content")) }.getOrDefault(JSONObject())

    fun toMap() = mapOf(
        "fromUserId" to fromUserId, "conversationType" to conversationType, "targetId" to targetId,
        "payload" to payload, "sentTime" to sentTime, "offline" to offline,
    )
}

/** The chat's state on one server. */
class ChatState(val backend: Backend) {
    private val lock = Object()
    private var lastTime = 0L
    /** session -> user id. */
    private val sessions = HashMap<String, String>()
    /** user id -> the current session. */
    private val current = HashMap<String, String>()
    /** sessions replaced by another connect of the same user. */
    private val kicked = HashSet<String>()
    /** user id -> what waits for them. */
    private val queues = HashMap<String, ArrayDeque<ImEnvelope>>()
    /** room id -> members. */
    private val rooms = HashMap<String, MutableSet<String>>()
    /** Every message the service carried, in order. */
    val log = ArrayList<ImEnvelope>()

    /** Gifts given: (from, to, gift id, coins). */
    val gifts = ArrayList<List<Any>>()

    /** user id -> the free gifts (ids) the server has put in their bag. */
    private val bags = HashMap<String, MutableList<Int>>()

    /** The free gifts in the user's bag. */
    fun bag(userId: String): List<Int> = synchronized(bags) { bags[userId].orEmpty().toList() }

    /** The server puts a free gift in the user's bag. */
    fun grant(userId: String, giftId: Int) = synchronized(bags) { bags.getOrPut(userId) { ArrayList() } += giftId }

    fun connect(userId: String): String = synchronized(lock) {
        current[userId]?.let { kicked += it; sessions.remove(it) }
        val session = UUID.randomUUID().toString()
        sessions[session] = userId
        current[userId] = session
        lock.notifyAll()
        session
    }

    fun user(session: String): String = synchronized(lock) { sessions[session] } ?: throw ApiError("30002", "no such IM session")

    fun disconnect(session: String) = synchronized(lock) {
        val user = sessions.remove(session) ?: return@synchronized
        if (current[user] == session) current.remove(user)
        rooms.values.forEach { it.remove(user) }
        lock.notifyAll()
    }

    fun isConnected(userId: String) = synchronized(lock) { current.containsKey(userId) }

    /** Carries a message from a user (private, system: to the target; chat room: to its members). */
    fun send(from: String, type: Int, target: String, payload: String): Long = synchronized(lock) {
        if (target.isEmpty()) throw ApiError("30003", "no target")
        val now = maxOf(System.currentTimeMillis(), lastTime + 1)
        lastTime = now
        val receivers = if (type == CHATROOM) {
            val members = rooms[target] ?: emptySet<String>()
            if (from !in members) throw ApiError("30004", "$from is not in chat room $target")
            members.filter { it != from && current.containsKey(it) }
        } else listOf(target)
        log += ImEnvelope(from, type, target, payload, now)
        for (user in receivers) {
            queues.getOrPut(user) { ArrayDeque() } += ImEnvelope(from, type, target, payload, now, !current.containsKey(user))
        }
        lock.notifyAll()
        now
    }

    /** A text message from a user (a second user played by a test). */
    fun sendText(from: String, to: String, text: String): Long = sendContent(from, to, "RC:TxtMsg", JSONObject().put("content", text))

    /** A message of type objectName with its encoded content, from a user or the system (type SYSTEM). */
    fun sendContent(from: String, to: String, objectName: String, content: JSONObject, type: Int = PRIVATE): Long =
        send(from, type, to, JSONObject().put("objectName", objectName)
            .put("content", content.toString()).put("uId", UUID.randomUUID().toString()).toString())

    /**
     * A user gives a gift: its coins are taken from the giver, and a gift given in a chat (type 1)
     * reaches the receiver as a gift message.
     */
    fun give(from: String, to: String, giftId: String, type: Int) {
        val me = backend.account(from)
        val receiver = backend.account(to)
        val gift = ChatRoutes.giftCatalogue.firstOrNull { it.first.toString() == giftId } ?: throw ApiError("40002", "no such gift")
        // A gift in the giver's bag of free gifts is taken from the bag; any other costs its coins.
        val free = synchronized(bags) { bags[from]?.remove(gift.first) == true }
        if (!free) synchronized(me) {
            if (me.coins < gift.third) throw ApiError("40001", "not enough coins")
            me.coins -= gift.third
        }
        synchronized(gifts) { gifts += listOf(me.id, receiver.id, gift.first, if (free) 0 else gift.third) }
        if (type == 1) {
            sendContent(me.id, receiver.id, "App:GiftMsg", JSONObject().put("giftId", gift.first).put("coin", gift.third)
                .put("count", 1).put("name", gift.second).put("svg", "").put("pushContent", "${me.name} sent you a ${gift.second}"))
        }
    }

    /** Tells the order's user, from the system account, that a payment credited it (RechargeSuccessMessage). */
    fun rechargeCredited(order: MoneyOrder, payType: Int) {
        val p = order.product
        sendContent(SYSTEM_ID, order.userId, "App:RechargeSuccess", JSONObject()
            .put("userId", order.userId.toLong()).put("productCode", p.code).put("productType", if (p.isVip) "2" else "1")
            .put("productPrice", p.price).put("productCoin", p.totalCoin).put("payType", payType)
            .put("initialCharge", if (MoneyRoutes.book(backend).purse(order.userId).paidOrders == 1) 1 else 0)
            .put("orderNo", order.orderNo).put("createTime", System.currentTimeMillis()), SYSTEM)
    }

    /** What waits for a user who is not connected, taken off the queue. */
    fun inbox(userId: String): List<ImEnvelope> = synchronized(lock) {
        queues.remove(userId)?.toList().orEmpty()
    }

    /** Waits up to timeoutMillis for messages for the session's user; kicked tells of a replaced session. */
    fun poll(session: String, timeoutMillis: Long): Map<String, Any> {
        synchronized(lock) { return waitFor(session, timeoutMillis) }
    }

    private fun waitFor(session: String, timeoutMillis: Long): Map<String, Any> {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            if (session in kicked) return mapOf("kicked" to true, "messages" to emptyList<Any>())
            val user = sessions[session] ?: throw ApiError("30002", "no such IM session")
            val queue = queues[user]
            if (!queue.isNullOrEmpty()) {
                queues.remove(user)
                return mapOf("kicked" to false, "messages" to queue.map { it.toMap() })
            }
            val left = end - System.currentTimeMillis()
            if (left <= 0) return mapOf("kicked" to false, "messages" to emptyList<Any>())
            (lock as Object).wait(left)
        }
    }

    fun join(userId: String, room: String) = synchronized(lock) { rooms.getOrPut(room) { HashSet() } += userId }

    fun quit(userId: String, room: String) = synchronized(lock) { rooms[room]?.remove(userId) }

    companion object {
        const val PRIVATE = 1
        const val CHATROOM = 4
        const val SYSTEM = 6
        /** The system account the server's notices come from. */
        const val SYSTEM_ID = "10000"
    }
}

object ChatRoutes {
    private val states = WeakHashMap<Backend, ChatState>()

    /** The chat's state on the server that holds backend. */
    fun state(backend: Backend): ChatState = synchronized(states) { states.getOrPut(backend) { ChatState(backend) } }

    /** The gifts the server offers: id, name, coins. */
    val giftCatalogue = listOf(
        Triple(1, "Rose", 10),
        Triple(2, "Kiss", 50),
        Triple(3, "Crown", 300),
    )

    fun install(server: BackendServer) {
        val b = server.backend
        val chat = state(b)

        // The IM service.
        server.route("POST", "im/connect") { r ->
            // The IM token is the "rc" the sign-in handed out: the account's id.
            val user = b.accounts[r.require("token")] ?: throw ApiError("30001", "IM token refused")
            if (!user.enabled) throw ApiError("30001", "IM token refused")
            mapOf("userId" to user.id, "session" to chat.connect(user.id))
        }
        server.route("GET", "im/poll") { r -> chat.poll(r.require("session"), 20_000L) }
        server.route("POST", "im/disconnect") { r -> chat.disconnect(r.require("session")); null }
        server.route("POST", "im/send") { r ->
            val from = chat.user(r.require("session"))
            val envelope = JSONObject(String(r.body))
            mapOf("sentTime" to chat.send(from, envelope.optInt("conversationType"), envelope.optString("targetId"), envelope.optString("payload")))
        }
        server.route("POST", "im/chatroom/join") { r -> chat.join(chat.user(r.require("session")), r.require("roomId")); null }
        server.route("POST", "im/chatroom/quit") { r -> chat.quit(chat.user(r.require("session")), r.require("roomId")); null }
        server.route("POST", "im/upload") { r ->
            chat.user(r.require("session"))
            val key = "im/" + UUID.randomUUID() + "-" + r.param("name").orEmpty()
            b.files[key] = r.body
            mapOf("url" to server.baseUrl + "files/" + key)
        }

        // Free messages: each message of a user without VIP spends one.
        server.route("POST", "app/s-call/chat/free") { r ->
            val me = b.account(r.user())
            r.require("userId")
            val ok = me.isVip || me.freeMessages > 0
            if (!me.isVip && ok) me.freeMessages--
            mapOf("success" to ok, "sendNum" to 1, "balance" to me.freeMessages)
        }
        server.route("POST", "app/s-basic/msg/strategyV2") { r -> MatchRoutes.strategies += MatchRoutes.Strategy(r.user(), r.require("userId"), r.int("scene")); null }
        server.route("POST", "app/s-call/statistics/reportChat") { r -> r.user(); null }
        server.route("GET", "app/s-basic/project/imQuickMsg") { mapOf("data" to listOf("Hi!", "How are you?", "Nice to meet you")) }
        server.route("GET", "app/s-user/user/get-all-online-status") { r ->
            r.user()
            b.accounts.values.map { mapOf("userId" to it.id, "onlineStatus" to if (System.currentTimeMillis() - it.lastHeartbeat < 30_000L) 1 else 0) }
        }

        // Translation: the stand-in has no translator (its callers only show what comes back), so it
        // answers the text marked with the language asked for, or the text itself when the text is
        // already in that language.
        server.route("POST", "app/s-basic/translate/translateText") { r ->
            r.user()
            val text = r.require("text")
            val target = r.require("target").substringBefore('_')
            val source = r.param("source").orEmpty().substringBefore('_')
            mapOf("sourceText" to text, "translatedText" to if (target.equals(source, ignoreCase = true)) text else "[$target] $text")
        }

        // The image CDN the app's image addresses point at (the configuration's cdnUrl), as chat
        // avatars and notifications load them: "cdn/<key>" gives the file the key names, and
        // "cdn/<Base64 of {bucket, key, edits: {resize: {width, height}}}>" gives it scaled to cover that size.
        server.route("GET", "cdn/*") { r ->
            val path = r.path.removePrefix("cdn/")
            val resize = runCatching { JSONObject(String(Base64.getDecoder().decode(path))) }.getOrNull()
            val key = (resize?.optString("key") ?: path).removePrefix(server.baseUrl + "files/")
            val bytes = b.files[key] ?: throw ApiError("404", "no such image: $key")
            val size = resize?.optJSONObject("edits")?.optJSONObject("resize")
            Reply(bytes = size?.let { cover(bytes, it.optInt("width"), it.optInt("height")) } ?: bytes, contentType = "image/png")
        }

        // Gifts: the catalogue, the user's free gifts, and giving one, which takes its coins from the
        // giver (or the gift from their free ones).
        server.route("GET", "app/s-call/gift/list") { giftCatalogue.map { giftJson(server, it) } }
        server.route("GET", "app/s-call/gift/free") { r ->
            chat.bag(r.user()).mapIndexed { i, id -> giftJson(server, giftCatalogue.first { it.first == id }) + mapOf("type" to "2", "bagId" to i + 1) }
        }
        server.route("POST", "app/s-call/gift/give") { r ->
            val to = r.require("userId")
            chat.give(r.user(), to, r.require("giftId"), r.int("type"))
            // A gift in a call reaches the other side as the call's gift command.
            r.param("channelId")?.takeIf { it.isNotEmpty() }?.let { channel ->
                CallRoutes.giftInCall(channel, to, giftJson(server, giftCatalogue.first { it.first.toString() == r.require("giftId") }))
            }
            null
        }
    }

    /** The image scaled to cover width x height and cut to it (as PNG); bytes that are no image as they are. */
    private fun cover(bytes: ByteArray, width: Int, height: Int): ByteArray {
        val image = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull()
        if (image == null || width <= 0 || height <= 0) return bytes
        val scale = maxOf(width.toDouble() / image.width, height.toDouble() / image.height)
        val (w, h) = (image.width * scale).toInt() to (image.height * scale).toInt()
        val out = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        out.createGraphics().apply { drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
    }

    private fun giftJson(server: BackendServer, g: Triple<Int, String, Int>) = mapOf(
        "giftId" to g.first, "name" to g.second, "coin" to g.third, "type" to "1", "common" to 1, "guideGift" to 0, "showEffect" to 0,
        "thumbnail" to server.baseUrl + "files/gift-${g.first}.png", "svg" to "",
    )
}
