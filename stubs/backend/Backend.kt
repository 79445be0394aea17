/*
 * Stand-in for the app's backend server (see BackendServer): the state it keeps in memory, and the
 * rules it applies to it.
 */
package backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class Account(
    val id: String,
    /** How the user signs in: "quick:<device account>" or "google:<subject>". */
    val login: String,
    var name: String,
    var avatar: String = "",
    var gender: String = "1",
    var birthday: Long = 0L,
    var country: String = "US",
    var city: String = "",
    var langCode: String = "en",
    val createTime: Long = System.currentTimeMillis(),
    var coins: Int = 0,
    var vipUntil: Long = 0L,
    /** Free chat messages left. */
    var freeMessages: Int = 10,
    var lastHeartbeat: Long = 0L,
    var foreground: Boolean = false,
    var callType: Int = 0,
    var enabled: Boolean = true,
    /** Set for accounts that sign in with a password (phone accounts). */
    var password: String = "",
    /** The selfie url submitted for identity authentication; empty until one is. */
    var authenticationPhoto: String = "",
    /** 1: a user; 4: a customer-service agent. */
    var type: Int = 1,
) {
    val isVip: Boolean get() = vipUntil > System.currentTimeMillis()
}

class Backend {
    // Users get ids from 200001: the app keeps 10000, 10001, 11111, 12345, 100001 and 100002 for its
    // system, customer-service and official accounts (AppConstants).
    private val nextId = AtomicInteger(200001)
    val accounts = ConcurrentHashMap<String, Account>()
    private val byLogin = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()

    /** The last SMS code sent to each phone account ("areaCode+number"). */
    val smsCodes = ConcurrentHashMap<String, String>()

    /** Uploaded files' bytes, by key. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** What the analytics host answers when the app asks for its remote parameters ("when" blocks). */
    @Volatile
    var remoteParams: String = "normal"

    /** The events the analytics host received, one JSON object each, in the order uploaded. */
    val analyticsEvents = CopyOnWriteArrayList<String>()

    fun account(id: String): Account = accounts[id] ?: throw ApiError("20010", "no such user: $id")

    fun userForToken(token: String): String? = accessTokens[token]

    /**
     * The account signed in under login, made on first sign-in; the second value is "register" for
     * a new account and "login" for one that existed.
     */
    fun signIn(login: String, make: () -> Account): Pair<Account, String> {
        byLogin[login]?.let { id ->
            val account = account(id)
            if (!account.enabled) throw ApiError("20009", "account banned")
            return account to "login"
        }
        val account = make()
        accounts[account.id] = account
        byLogin[login] = account.id
        return account to "register"
    }

    /** The account signed in under login, if there is one. */
    fun accountByLogin(login: String): Account? = byLogin[login]?.let { account(it) }

    fun newAccountId(): String = nextId.getAndIncrement().toString()

    /** A fresh pair of tokens for the account: (access, refresh). */
    fun issueTokens(account: Account): Pair<String, String> {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        accessTokens[access] = account.id
        refreshTokens[refresh] = account.id
        return access to refresh
    }

    fun refresh(refreshToken: String): Pair<Account, Pair<String, String>> {
        val id = refreshTokens.remove(refreshToken) ?: throw ApiError("20007", "refresh token refused")
        val account = account(id)
        return account to issueTokens(account)
    }

    fun signOut(userId: String) {
        accessTokens.values.removeIf { it == userId }
        refreshTokens.values.removeIf { it == userId }
    }

    /** Closes the account: it, its sign-in and its tokens are gone; signing in again makes a new one. */
    fun close(userId: String) {
        signOut(userId)
        byLogin.values.removeIf { it == userId }
        accounts.remove(userId)
    }
}
