package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.model.LoginSuccess
import app.network.ApiClient
import com.star.moki.user.UserConfigManager
import io.common.base.BaseViewModel
import io.common.ext.ExtUtils

/**
 * The three-page phone flow of SignUpActivity: page 0 takes the phone number and sends a code
 * (POST sms/send), page 1 takes the code, page 2 the password, which registers the account or
 * resets its password (POST auth/password-by-code, by type "register" or "forget") and signs in.
 * pageIndex is the page to show. Server refusals go to messageData.
 */
class SignUpViewModel : BaseViewModel() {

    val pageIndex = MutableLiveData(0)

    var type = ""
        private set
    var areaCode = ""
        private set
    var phone = ""
        private set
    private var locale = ""
    private var code = ""

    /** The account the server knows the phone by: "areaCode+number". */
    val account: String
        get() = "$areaCode+$phone"

    fun setType(value: String) {
        type = value
    }

    fun setPage(index: Int) {
        pageIndex.value = index
    }

    fun setPhone(areaCode: String, phone: String, locale: String) {
        this.areaCode = areaCode
        this.phone = phone
        this.locale = locale
    }

    fun setCode(value: String) {
        code = value
    }

    /** Emits true once the server has sent the code. */
    fun sendCode(): LiveData<Boolean> = liveData {
        try {
            ApiClient.apiService.sendSmsCode(account, type)
            emit(true)
        } catch (e: Exception) {
            messageData.postValue(e.message)
        }
    }

    /** Sets the password with the code and stores the sign-in's tokens; emits the sign-in. */
    fun submitPassword(password: String): LiveData<LoginSuccess> = liveData {
        try {
            val login = ApiClient.apiService.setPasswordByCode(account, code, password, type, areaCode, locale)
            UserConfigManager.saveConfig {
                accountType = "tel"
                accessToken = login.accessToken
                refreshToken = login.refreshToken
                refreshTime = login.refreshTime ?: 0
                if (ExtUtils.isNotEmpty(login.rc)) {
                    setRongToken(login.rc)
                }
            }
            emit(login)
        } catch (e: Exception) {
            messageData.postValue(e.message)
        }
    }
}
