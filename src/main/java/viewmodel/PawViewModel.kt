package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.model.BaseResponse
import app.network.ApiClient
import io.common.base.BaseViewModel

/**
 * Changes the signed-in user's password (POST auth/change-password). The returned LiveData emits
 * the server's answer once the change succeeded; a refused change emits nothing and its message
 * goes to messageData.
 */
class PawViewModel : BaseViewModel() {

    fun changePaw(oldPward: String, newPward: String): LiveData<BaseResponse> = liveData {
        try {
            emit(ApiClient.apiService.changePassword(oldPward, newPward))
        } catch (e: Exception) {
            messageData.postValue(e.message)
        }
    }
}
