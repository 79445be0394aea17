/*
 * Serves a paged list of blocked users to the UI and hides rows removed locally. Pages come from
 * PagingRepository, are cached in viewModelScope, and are then filtered by every Remove event kept
 * in a state flow. handleEvent adds events, and pagingLiveData delivers the filtered pages as
 * LiveData. removeUser makes a repository call and then a Rong IM blacklist removal.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.chat.tasks.PagingRepository
import com.star.moki.bean.BlackListBean
import io.common.base.BaseViewModel
import io.common.ext.launchSafe
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class BlacklistViewModel : BaseViewModel() {
    /**
     * Passed to pagerFlow when pagingLiveData starts collecting, so later changes don't resize a
     * pager that is already running.
     */
    var pageSize = 50
    sealed class ViewEvent {
        /**
         * Carries the whole bean, but filterPagingData compares only its userId.
         */
        data class Remove(val sampleEntity: BlackListBean) : ViewEvent()
    }

    private val blacklistRepository: PagingRepository = PagingRepository()

    /**
     * Starts as an empty list, so combine emits the first pages unfiltered instead of waiting for
     * an event.
     */
    private val events: MutableStateFlow<List<ViewEvent>> =
        MutableStateFlow(emptyList())


    fun removeUser(userId: String) {
        viewModelScope.launchSafe {
            // Runs in sequence, so removeFromRongBlacklist is reached only after fetchPage returns
            // without throwing.
            blacklistRepository.fetchPage(userId)
            removeFromRongBlacklist(userId)
        }
    }

    fun removeFromRongBlacklist(userId: String) {
        RongIMClient.getInstance().removeFromBlacklist(userId, object : RongIMClient.OperationCallback() {

            override fun onSuccess() {

            }
            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }
        })
    }

    fun pagingLiveData(): MutableLiveData<PagingData<BlackListBean>> {
        // Each call creates a new LiveData and starts another collection in viewModelScope.
        val pagingLiveData = MutableLiveData<PagingData<BlackListBean>>()
        viewModelScope.launchSafe {
            // cachedIn comes before combine, so a new Remove event re-filters the cached pages
            // without reloading them. Every stored event is folded over each emission, so all
            // earlier removals stay applied.
            // The source pages BlackListBean rows under the type Any.
            @Suppress("UNCHECKED_CAST")
            (blacklistRepository.pagerFlow(pageSize) as Flow<PagingData<BlackListBean>>)
                .cachedIn(viewModelScope)
                .combine(events) { pagingData, events ->
                    events.fold(pagingData, ::filterPagingData)
                }
                .collect {
                    // postValue allows posting from a background collector; if several pages are
                    // posted before the main thread runs, observers get only the latest.
                    pagingLiveData.postValue(it)
                }
        }
        return pagingLiveData
    }

    private fun filterPagingData(
        pagingData: PagingData<BlackListBean>,
        event: ViewEvent
    ): PagingData<BlackListBean> =
        when (event) {
            is ViewEvent.Remove -> pagingData.filter {
                // Keeps rows with a different userId; for example, events Remove(a) and Remove(b)
                // fold into two stacked filters that drop both users.
                event.sampleEntity.userId != it.userId
            }
        }

    fun handleEvent(sampleViewEvents: ViewEvent) {
        // += builds a new list, so the StateFlow always emits; adding the same user twice only
        // stacks a redundant filter.
        events.value += sampleViewEvents
    }
}
