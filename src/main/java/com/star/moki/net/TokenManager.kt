/*
 * Keeps the current access token and renews it with the stored refresh token. getToken prefers the
 * volatile in-memory copy and falls back to the persisted one. saveToken writes both copies, while
 * clearToken drops only the memory copy. refreshToken posts to the auth endpoint on the IO
 * dispatcher, then either saves the parsed reply or logs the user out.
 */
package com.star.moki.net

import com.google.gson.reflect.TypeToken
import com.star.moki.user.UserConfigManager
import app.user.UserSession
import io.common.ext.logInfo
import io.common.ext.ExtUtils
import io.common.utils.Convert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import model.TokenResponse
import app.network.ApiClient
import app.network.RequestSigningInterceptor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import app.time.LogoutHelper

class TokenManager {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later refreshes can
     * still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Volatile
    private var token: String? = null

    fun clearToken() {
        token = null
    }

    fun getToken(): String {
        return token ?: UserConfigManager.getAccessToken()
    }

    /**
     * Returns a Deferred whose value is always an empty string. An exception from execute is held
     * in the Deferred and rethrown by await.
     */
    fun refreshToken() = scope.async {
        val data: RequestBody = FormBody.Builder().add(
            "refreshToken", UserConfigManager.getRefreshToken()
        ).build()
        val request: Request = Request.Builder().url(ApiClient.baseUrl + "app/s-user/auth/authorization")
            .post(data)
            .build()
        // A new client is built for each call, with the signing interceptor added to the refresh
        // request.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestSigningInterceptor())
            .build()
        val response = okHttpClient.newCall(request).execute()
        if (response.code == 200) {
            val body = response.body?.string() ?: ""
            // Unparseable JSON yields null, which reaches saveToken and changes nothing.
            val tokenBean: TokenResponse? = try {
                Convert.fromJson(body, object : TypeToken<TokenResponse>() {}.type)
            } catch (e: Exception) {
                null
            }
            // A parsed response with no expiry means the session is no longer valid
            if (tokenBean != null && tokenBean.expiresIn == 0L) {
                LogoutHelper.logout()
            } else {
                saveToken(tokenBean)
            }
        } else {
            LogoutHelper.logout()
        }
        response.close()
        ""
    }

    fun saveToken(tokenResponse: TokenResponse?) {
        if (tokenResponse != null) {
            token = tokenResponse.token
            UserConfigManager.saveConfig {
                logInfo("saveConfig =" + this.refreshTime + "    " + this.refreshTime)
                logInfo("saveConfig accessToken updated")
                logInfo("saveConfig =\n" + this.tokenType + "\n" + tokenResponse.tokenType)
                logInfo("saveConfig id=" + UserSession.getUserId())
                this.accessToken = tokenResponse.token
                this.refreshTime = tokenResponse.expiresIn
                this.tokenType = tokenResponse.tokenType
                // An empty refresh token in the reply leaves the stored one in place.
                if (ExtUtils.isNotEmpty(tokenResponse.refreshToken)) {
                    this.refreshToken = tokenResponse.refreshToken
                }
            }
        }
    }
}
