package viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.ApiClient
import app.network.ApiException
import app.network.getUserData
import app.user.UserSession
import com.star.moki.user.User
import com.star.moki.user.UserConfigManager
import io.common.base.BaseViewModel
import io.common.ext.ExtUtils

/**
 * Phone-and-password login. The form (account "areaCode+number", password, area code, locale) is
 * kept here between visits; loginWithType sends it (POST auth/login), stores the returned tokens
 * and emits the signed-in user. A refused login hands the server's error code to the caller.
 */
class PasswordLoginViewModel : BaseViewModel() {

    private var account = ""
    private var password = ""
    private var areaCode = ""
    private var locale = ""

    fun account(): String = account.substringAfter("+")
    fun password(): String = password
    fun areaCode(): String = areaCode

    fun setAccount(value: String) {
        account = value
    }

    fun setPassword(value: String) {
        password = value
    }

    fun setAreaCode(value: String) {
        areaCode = value
    }

    fun setLocale(value: String) {
        locale = value
    }

    fun clearState() {
        account = ""
        password = ""
        areaCode = ""
        locale = ""
    }

    fun loginWithType(type: String, onError: (String) -> Unit): LiveData<User> = liveData {
        try {
            val login = ApiClient.apiService.loginWithPassword(account, type, password, areaCode, locale)
            UserConfigManager.saveConfig {
                accountType = type
                accessToken = login.accessToken
                refreshToken = login.refreshToken
                refreshTime = login.refreshTime ?: 0
                if (ExtUtils.isNotEmpty(login.rc)) {
                    setRongToken(login.rc)
                }
            }
            emit(ApiClient.apiService.getUserData())
        } catch (e: ApiException) {
            onError(e.code)
        }
    }

    /** Gives input focus to the field whose value the server refused. */
    fun focusInput(view: View) {
        view.requestFocus()
    }

    fun cacheUser(user: User) {
        UserSession.saveUser(user)
    }
}
