/*
 * Stand-in for the app's backend server (see BackendServer): its endpoints, with the request fields
 * and response shapes of app/network/ApiService.java and the app's models.
 */
package backend

object Routes {

    fun install(server: BackendServer) {
        val b = server.backend

        // The app's configuration.
        server.route("GET", "app/s-basic/project/app") {
            mapOf(
                "version" to mapOf("status" to "0", "version" to "1.0"),
                "cdnUrl" to server.baseUrl + "cdn/",
                "bucket" to "local",
                "matchPrice" to 20,
                "resourceLockPrice" to 10,
                "tacticCallWindowTime" to 30,
                "indexWaitTime" to 5,
                "indexWaitLeastTime" to 2,
                "vipFreeMatchTime" to 3,
                "isCheck" to false,
                "msgRegular" to "",
                "whatsApp" to "",
                "homeTab" to mapOf("default" to "recommend", "newUser" to "recommend"),
            )
        }

        // Signing in: a quick (device) account, or Google.
        server.route("POST", "app/s-user/auth/quick-login") { r ->
            val device = r.require("account")
            val (account, option) = b.signIn("quick:$device") {
                Account(
                    b.newAccountId(), "quick:$device", r.param("name").orEmpty(), r.param("avatar").orEmpty(),
                    r.param("gender") ?: "1", r.param("birthday")?.toLongOrNull() ?: 0L,
                )
            }
            login(b, account, option)
        }
        server.route("POST", "app/s-user/auth/login") { r ->
            val type = r.require("type")
            if (type == "tel") {
                // A phone account: "areaCode+number" and the password it was registered with.
                val account = b.accountByLogin("tel:" + r.require("account")) ?: throw ApiError("20005", "no account for this phone")
                if (account.password != r.param("password")) throw ApiError("20008", "wrong password")
                if (!account.enabled) throw ApiError("20009", "account banned")
                return@route login(b, account, "login")
            }
            if (type != "google") throw ApiError("20003", "sign-in type not supported: $type")
            // The app sends the subject of the ID token that the Google sign-in gave it.
            val subject = r.require("account")
            val (account, option) = b.signIn("google:$subject") {
                Account(b.newAccountId(), "google:$subject", r.param("name").orEmpty(), r.param("avatar").orEmpty())
            }
            login(b, account, option)
        }
        server.route("POST", "app/s-user/auth/authorization") { r ->
            val (account, tokens) = b.refresh(r.require("refreshToken"))
            tokenJson(account, tokens, "login")
        }
        // Phone accounts: an SMS code (kept in smsCodes, as no SMS leaves the stand-in), then the
        // password set with it, which registers a new phone or resets a known one.
        server.route("POST", "app/s-basic/sms/send") { r ->
            val account = r.require("account")
            val known = b.accountByLogin("tel:$account") != null
            when (r.require("type")) {
                "register" -> if (known) throw ApiError("20006", "phone already registered")
                "forget" -> if (!known) throw ApiError("20005", "no account for this phone")
            }
            b.smsCodes[account] = (100000..999999).random().toString()
            mapOf("success" to true)
        }
        server.route("POST", "app/s-user/auth/password-by-code") { r ->
            val phone = r.require("account")
            if (b.smsCodes[phone] != r.require("code")) throw ApiError("20004", "wrong verification code")
            b.smsCodes.remove(phone)
            val password = r.require("password")
            if (r.require("type") == "forget") {
                val account = b.accountByLogin("tel:$phone") ?: throw ApiError("20005", "no account for this phone")
                account.password = password
                return@route login(b, account, "login")
            }
            val (account, option) = b.signIn("tel:$phone") {
                Account(b.newAccountId(), "tel:$phone", "", country = r.param("locale") ?: "US", password = password)
            }
            if (option == "login") throw ApiError("20006", "phone already registered")
            login(b, account, option)
        }
        server.route("POST", "app/s-user/auth/change-password") { r ->
            val me = b.account(r.user())
            if (me.password != r.param("oldPassword").orEmpty()) throw ApiError("20008", "wrong password")
            me.password = r.require("newPassword")
            mapOf("success" to true)
        }
        server.route("POST", "app/s-user/user/authentication") { r ->
            val me = b.account(r.user())
            me.authenticationPhoto = r.require("url")
            mapOf("success" to true)
        }
        server.route("POST", "app/s-user/auth/logout") { r ->
            b.signOut(r.user())
            mapOf("success" to true)
        }

        // The home page's recommended users: everyone else who may be shown, newest first, a page at a time.
        server.route("GET", "app/s-user/recommend-user/page-v3") { r ->
            val me = r.user()
            val size = r.int("pageSize", 10)
            b.accounts.values.filter { it.id != me && it.enabled }.sortedByDescending { it.createTime }
                .drop((r.int("pageNo", 1) - 1) * size).take(size)
                .map { userInfoJson(it) + ("userId" to it.id) + ("userNo" to it.id) }
        }

        // Wallet and free messages.
        server.route("GET", "app/s-order/user-wallet/total") { r ->
            val me = b.account(r.user())
            mapOf("userCoin" to me.coins, "isVip" to me.isVip, "expireTime" to me.vipUntil, "charged" to false, "hadPayWeekCard" to false)
        }
        // Free messages (the wallet is among the money endpoints, MoneyRoutes).
        server.route("GET", "app/s-call/chat/free/balance") { r ->
            val me = b.account(r.user())
            mapOf("success" to true, "sendNum" to 0, "balance" to me.freeMessages)
        }

        // Presence: the body is the JSON array [userId, foreground 1/0, call type].
        server.route("POST", "app/s-basic/heart") { r ->
            val me = b.account(r.user())
            val values = String(r.body).trim('[', ']', ' ').split(',').map { it.trim().trim('"') }
            me.foreground = values.getOrNull(1) == "1"
            me.callType = values.getOrNull(2)?.toIntOrNull() ?: 0
            me.lastHeartbeat = System.currentTimeMillis()
            mapOf("success" to true)
        }

        // Uploads: oss/upload issues the address a file's bytes are put at; the bytes are kept.
        server.route("POST", "app/s-basic/oss/upload") { r ->
            r.user()
            val key = r.require("key")
            mapOf("resource" to server.baseUrl + "files/" + key, "expire" to System.currentTimeMillis() + 3_600_000L)
        }
        server.route("PUT", "files/*") { r ->
            b.files[r.path.removePrefix("files/")] = r.body
            mapOf("success" to true)
        }
        server.route("GET", "files/*") { r ->
            val bytes = b.files[r.path.removePrefix("files/")] ?: throw ApiError("404", "no such file: ${r.path}")
            Reply(bytes = bytes, contentType = "application/octet-stream")
        }

        // The analytics host's remote parameters ("when" blocks matching).
        server.route("GET", "burdock/parole") { Reply(json = null, bytes = b.remoteParams.toByteArray(), contentType = "text/plain") }
        // The analytics upload: a JSON array of events (or one event), gzipped when the app says so.
        server.route("POST", "ferocity/tinkle/sleet/newell") { r ->
            val gzip = r.headers.any { it.key.equals("Content-Encoding", true) && it.value == "gzip" }
            val text = if (gzip) java.util.zip.GZIPInputStream(r.body.inputStream()).readBytes() else r.body
            val body = String(text).trim()
            if (body.startsWith("[")) {
                val events = org.json.JSONArray(body)
                for (i in 0 until events.length()) b.analyticsEvents += events.getJSONObject(i).toString()
            } else {
                b.analyticsEvents += body
            }
            mapOf("success" to true)
        }
        ChatRoutes.install(server)
        CallRoutes.install(server)
        MoneyRoutes.install(server)
        ProfileRoutes.install(server)
        MatchRoutes.install(server)
        SocialRoutes.install(server)
    }

    private fun login(b: Backend, account: Account, option: String): Map<String, Any?> = tokenJson(account, b.issueTokens(account), option)

    private fun tokenJson(account: Account, tokens: Pair<String, String>, option: String) = mapOf(
        "accessToken" to tokens.first,
        "refreshToken" to tokens.second,
        "refreshTime" to System.currentTimeMillis() + 7 * 24 * 3_600_000L,
        "option" to option,
        // The IM service's token: the IM stand-in signs its users in by user id.
        "rc" to account.id,
    )

    /** The signed-in user, as com.star.moki.user.User reads it. */
    fun selfJson(a: Account) = mapOf(
        "userId" to a.id, "name" to a.name, "userNo" to a.id, "avatar" to a.avatar, "birthday" to a.birthday,
        "gender" to a.gender, "country" to a.country, "city" to a.city, "langCode" to a.langCode,
        "enabled" to if (a.enabled) "1" else "0", "onlineStatus" to 1, "createTime" to a.createTime, "isVip" to a.isVip,
    )

    /** Another user, as com.star.moki.database.bean.UserInfo reads it. */
    fun userInfoJson(a: Account) = mapOf(
        "userId" to a.id.toInt(), "name" to a.name, "avatar" to a.avatar, "gender" to a.gender, "birthday" to a.birthday,
        "langCode" to a.langCode, "isVip" to a.isVip, "country" to a.country, "city" to a.city,
        "onlineStatus" to if (System.currentTimeMillis() - a.lastHeartbeat < 30_000L) 1 else 0, "type" to a.type,
        "anchorStatus" to if (a.authenticationPhoto.isEmpty()) "0" else "1", "supportFreeCall" to CallRoutes.supportsFreeCall(a.id),
    )
}
