/*
 * Fetches a match page and copies its balance and free-match count into the session wallet,
 * refreshes call info, and follows a user. It also keeps a shuffled avatar list and two counters
 * in companion state that every instance shares.
 */
package wordbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.UserActions
import app.model.BaseResponse
import app.model.Club
import app.network.ApiClient
import app.repository.CallInfoRepository
import app.user.UserSession
import analytics.AnalyticsTracker
import io.common.base.BaseViewModel
import io.common.ext.CoroutineUtils

class WordViewModel : BaseViewModel() {
    val loadingState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    var pageNumber: Int? = null
    fun loadData() {
        CoroutineUtils.launchSafe(viewModelScope) {
            val matchResult = ApiClient.apiService.searchMatch(pageNumber)
            // The wallet is read, updated from the response and written back, so the session holds
            // the new balance and free-match count.
            val userWallet = UserSession.getOrLoadWallet()
            userWallet.userCoin = matchResult.balance
            userWallet.freeMatchTimes = matchResult.freeMatchTimes
            UserSession.setWallet(userWallet)
            // The third argument is true only when a free match remains; for example, 0 gives
            // false.
            AnalyticsTracker.instance.trackMatchWaitPage(
                WordViewModel.itemCount,
                WordViewModel.itemLimit,
                matchResult.freeMatchTimes > 0
            )
            matchResult
        }
    }

    fun requestFlag(): 
        MutableLiveData<Boolean?>
     {
        // A new LiveData is made for each call. It receives true after the refresh finishes and
        // false on error, and postValue lets the block set it off the main thread.
        val data = MutableLiveData<Boolean?>()
        CoroutineUtils.launchWithFlagAndCallbacks(
            viewModelScope,
            block = {
                CallInfoRepository.refresh()
                data.postValue(true)
            },
            onError = { data.postValue(false) },
        )
        return data
    }

    suspend fun fetchCount(count: Int): Boolean {
        return try {
            val response = UserActions()
                .followUser(count.toString())
            (response as BaseResponse).success
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        /**
         * It starts as an empty list so that the non-null assertion in submitWords holds.
         */
        val wordsLiveData: MutableLiveData<List<String>> = MutableLiveData(emptyList())

        var itemCount = 0

        var itemLimit = 0

        // Posts at most six shuffled non-empty avatars; a shorter list only replaces an empty one.
        fun submitWords(dataList: Iterable<Club>) {
            // Null and empty avatars are dropped, so 8 clubs with 2 blank avatars leave 6 to post.
            val filteredList = dataList.mapNotNull { it.avatar }.filter { it.isNotEmpty() }
            val shuffledList = filteredList.shuffled()
            if (shuffledList.size < 6) {
                if (wordsLiveData.value!!.isEmpty()) {
                    wordsLiveData.postValue(shuffledList)
                }
            } else {
                wordsLiveData.postValue(shuffledList.take(6))
            }
        }
    }
}
