/*
 * Signs a user in through a social provider or a device-based quick login, then stores the
 * returned tokens and loads the user's data. Both sign-in paths wrap one login API call in a
 * single-value flow. That flow records a registration event when the server reports one, saves the
 * tokens to the user config, and passes the login result to saveUser. The caller receives the
 * first value saveUser yields.
 */
package app.chat.tasks

import analytics.AnalyticsTracker
import app.lifecycle.CoroutineLauncher
import app.model.LoginSuccess
import app.network.ApiClient
import app.time.CalendarUtils
import app.user.AccountType
import app.user.UserSession
import call.CallManager
import com.star.moki.user.UserConfigManager
import identity.LoginIdentity
import io.common.ext.ExtUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AuthService {

    fun generateGuestName(): String {
        val prefix = "StarLive"
        // Picks from 100000 to 999998, so the suffix always has six digits, as in
        // "StarLive482913".
        val random = (100000 until 999999).random()
        return "$prefix$random"
    }

    /**
     * Calls the logout endpoint on the IO dispatcher.
     */
    suspend fun observeConfig() = withContext(Dispatchers.IO) { ApiClient.apiService.logout() }

    suspend fun signIn(id: String, provider: String, avatar: String = "", name: String = generateGuestName()) =
        withContext(Dispatchers.IO) {
            flow {
                val login = ApiClient.apiService.login(id, provider, avatar, name)
                if (login.option == "register") {
                    AnalyticsTracker.trackAppRegisterSuccess()
                }

                UserConfigManager.saveConfig { val config = this
                    // Any provider other than "google" is stored as a Facebook account.
                    config.accountType = if (provider == "google") AccountType.Google.value else AccountType.Facebook.value
                    config.accessToken = login.accessToken
                    config.refreshToken = login.refreshToken
                    // A missing refresh time is stored as 0.
                    config.refreshTime = login.refreshTime ?: 0
                    // The Rong token is only overwritten when one is returned, so an earlier token
                    // stays otherwise.
                    if (ExtUtils.isNotEmpty(login.rc)) {
                        config.setRongToken(login.rc)
                    }
                }
                emit(login)
            }.map {
                saveUser(it)
            }.first()
        }

    private suspend fun saveUser(loginData: LoginSuccess) = CoroutineLauncher.runSupervised {
        // Each combined flow emits once, so the lambda runs only after the user, wallet and
        // call-info fetches have all returned. The wallet and call-info values are discarded.
        flow { emit(UserRepository.refreshCurrentUser()) }.combine(
            flow { emit(UserSession.syncWallet()) }
        ) { user, _ ->
            user
        }.combine(
            flow { emit(CallManager.fetchUserInfo()) }
        ) { user, appConfig ->
            UserSession.loadChatMessageCount()
            // Any option other than "login", including "register", marks the user as new.
            if (loginData.option != "login") {
                UserConfigManager.saveUserConfig { newUser = true }
            }
            // Runs on every successful sign-in, whether the account is new or existing.
            UserConfigManager.saveUserConfig { loginCount++ }
            user
        }.first()
    }

    suspend fun observeSession() = flow {
        // Built from the device identity, so repeated quick logins from this device send the same
        // value.
        val pwd = LoginIdentity.id() + "[pro]"
        val nickname = generateGuestName()
        // Sends the epoch milliseconds of a date 25 years ago, as a string.
        val age = CalendarUtils.getCalendarYearsAgo(25).time.time.toString()

        val result = CoroutineLauncher.runSupervised {
            val login = ApiClient.apiService.quickLogin(pwd, nickname, age, "", "1")
            if (login.option == "register") {
                AnalyticsTracker.trackAppRegisterSuccess()
            }

            UserConfigManager.saveConfig { val config = this
                config.accountType = AccountType.Quick.value
                config.accessToken = login.accessToken
                config.refreshToken = login.refreshToken
                config.refreshTime = login.refreshTime ?: 0
                if (ExtUtils.isNotEmpty(login.rc)) {
                    config.setRongToken(login.rc)
                }
            }
            login
        }
        emit(result)
    }.map {
        saveUser(it)
    }.first()
}
