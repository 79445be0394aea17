/*
 * Builds a paged Flow from a page-request function and lets callers hide loaded items later
 * without requesting them again. load creates a Pager whose source factory stores each new source,
 * so getCount asks the newest one. The cached page flow is combined with the actions StateFlow.
 * Every emission of either one re-applies the whole action list, in list order, to the latest page
 * data.
 */
package io.common.base.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import data.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PagingManager {
    /**
     * Replaced each time the Pager's factory builds a new source, for example after an
     * invalidation, so getCount is null until the first load has been collected.
     */
    private var source: AppConfig<*>? = null
    fun getCount(): Int? = source?.getCount()

    /**
     * Each emitted list replaces the previous one; to remove one more item, emit the old list with
     * the new Remove appended.
     */
    val actions: MutableStateFlow<List<PagingAction>> = MutableStateFlow(emptyList())

    fun <T : Any> load(
        onRequest: Function2<Int, Int, Flow<List<T>>>,
        pageSize: Int,
        scope: CoroutineScope,
        isRefresh: Boolean
    ): Flow<PagingData<T>> {
        // cachedIn sits before combine so a new action list re-filters the pages already in memory
        // instead of reloading them; initialLoadSize equal to pageSize makes the first load one
        // page.
        return Pager(PagingConfig(
            pageSize = pageSize,
            prefetchDistance = 3,
            initialLoadSize = pageSize
        ) , pagingSourceFactory = {
            AppConfig(
                isRefresh = isRefresh,
                onRequest
            ).also { source = it }
        }).flow
            .cachedIn(scope)
            .combine(actions) { data, actions ->
                actions.fold(data) { acc, action ->
                    filter(acc, action)
                }
            }
    }

    private fun <T : Any> filter(origin: PagingData<T>, action: PagingAction): PagingData<T> {
        return when (action) {
            is PagingAction.Remove<*> -> {
                // Compares with equals, so every item equal to sampleEntity is dropped; for a data
                // class that means any item with the same property values.
                origin.filter { action.sampleEntity != it }
            }
        }
    }

    sealed class PagingAction {
        data class Remove<T : Any>(val sampleEntity: T) : PagingAction()
    }
}
