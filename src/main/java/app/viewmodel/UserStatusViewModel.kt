/*
 * Loads check-in data and keeps the success flag and a shared LiveData in step. fetchVerification
 * calls fetchGroups first. Only if that succeeds does it fetch the check-in data, store
 * isHadSignIn, post the data and sync the wallet. The LiveData it returns carries the first call's
 * success. refreshStatus repeats the fetch without that gate or the wallet sync.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.ContactFetcher
import app.model.CheckInData
import app.user.UserSession
import io.common.base.BaseViewModel
import io.common.ext.CoroutineUtils

class UserStatusViewModel : BaseViewModel() {
    /**
     * resultLiveDataValue exposes this same instance, so observers receive posts from both
     * methods.
     */
    private val resultLiveData = MutableLiveData<CheckInData>()
    /**
     * Holds false until a fetch completes, then mirrors isHadSignIn from the latest data.
     */
    @JvmField
    var success = false

    val resultLiveDataValue: MutableLiveData<CheckInData>
        get() = resultLiveData

    fun fetchVerification(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        CoroutineUtils.launchWithFlag(viewModelScope) {
            val response = ContactFetcher.fetchGroups()
            if (response.success) {
                val userInfo = ContactFetcher.fetchFriends()
                success = userInfo.isHadSignIn
                resultLiveData.postValue(userInfo)
                UserSession.syncWallet()
            }
            result.postValue(response.success)
        }
        return result
    }

    fun refreshStatus() {
        CoroutineUtils.launchWithFlag(viewModelScope) {
            val userInfo = ContactFetcher.fetchFriends()
            success = userInfo.isHadSignIn
            resultLiveData.postValue(userInfo)
        }
    }
}
