/*
 * Holds a user id in query and loads data for it. search, fetchUserInfo and refreshSources each
 * run a repository call in CoroutineLauncher's io block and hand the result to a UI-side callback
 * or LiveData. fetchUserInfo caches userInfo, which getResults passes into the fragment it builds,
 * so the fragment gets that info only if fetchUserInfo finished first.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.UserRepository
import app.conversation.follow.UserInfoGiftFragment
import app.lifecycle.CoroutineLauncher
import app.network.ApiException
import app.resources.StringIds
import app.user.UserSession
import com.star.moki.bean.UserSourceListBean
import com.star.moki.database.UserRepository as UserInfoStore
import com.star.moki.database.bean.UserInfo
import io.common.base.BaseViewModel
import io.common.ext.formatString
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last

class SourceSearchViewModel : BaseViewModel() {

    var queryIsDefault = false
        private set
    var userInfo: UserInfo? = null
    val resultLiveData: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()
    val defaultTabs: List<String> by lazy { defaultTabTitles() }

    var query = ""
        set(value) {
            field = value
            // queryIsDefault changes only here and is true when query equals the session user id.
            queryIsDefault = value == UserSession.getUserId()
        }

    var enabled: Boolean = true

    private val results = mutableListOf<Any>()
    val sourceList = mutableListOf<UserSourceListBean>()

    fun search(block: (List<Any>) -> Unit) {
        with(CoroutineLauncher) {
            viewModelScope.launch(ioBlock = {
                UserRepository.fetchUserById(query)
            }, runOnUi = {
                block(it)
            })
        }
    }

    fun getResults(): List<Any> {
        // The list is filled at most once, so later query changes do not rebuild it. For the
        // session user's own id it stays empty.
        if (results.isEmpty() && query != UserSession.getUserId()) {
            results += UserInfoGiftFragment.newInstance(query, userInfo)
        }
        return results
    }

    fun fetchUserInfo(block: (UserInfo) -> Unit, onError: ((ApiException) -> Unit)?) {
        with(CoroutineLauncher) {
            viewModelScope.launch(ioBlock = {
                UserRepository.fetchUserInfo(query, 1)
            }, runOnUi = {
                userInfo = it
                block(it)
            }, onError = {
                if (it is ApiException) {
                    onError?.invoke(it)
                }
            })
        }
    }


    fun refreshSources() {
        with(CoroutineLauncher) {
            viewModelScope.launch(ioBlock = {
                flow { emit(UserInfoStore.fetchUser(query)) }.combine(flow {
                    emit(UserRepository.fetchSortedSources("1", query))
                }) { _, sources ->
                    sourceList.clear()
                    sourceList.addAll(sources)
                    sources
                }.last()
            }, runOnUi = {
                resultLiveData.postValue(it)
            })
        }
    }

    companion object {
        fun defaultTabTitles(): List<String> =
            listOf(formatString(StringIds.tabTitleFirst), formatString(StringIds.tabTitleSecond))
    }

}
