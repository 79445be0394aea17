package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.network.getUserRecommend
import app.model.SmallUser
import io.common.base.BaseViewModel
import io.common.ext.withIoContext

/**
 * The users recommended to a new user to say hi to (GET recommend-user/new-say-hi-recommend).
 */
class NewUserSayHiViewModel : BaseViewModel() {

    private val users = MutableLiveData<MutableList<SmallUser>>()

    fun sayHiList(): LiveData<MutableList<SmallUser>> = users

    /** Loads a new set of users; a failed request keeps the current list. */
    suspend fun loadSayHi() {
        val list = try {
            withIoContext { ApiClient.apiService.getUserRecommend() }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        users.value = list.toMutableList()
    }
}
