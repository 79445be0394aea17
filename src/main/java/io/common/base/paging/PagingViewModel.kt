/*
 * Runs PagingManager on viewModelScope, so cached pages last as long as this view model and are
 * released when it is cleared.
 */
package io.common.base.paging

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import io.common.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

open class PagingViewModel : BaseViewModel() {
    val manager = PagingManager()
    /**
     * Null until a loaded flow has been collected and created its source.
     */
    fun getCount(): Int? {
        return manager.getCount()
    }

    fun <T : Any> load(
        isRefresh: Boolean,
        onRequest: Function2<Int, Int, Flow<List<T>>>,
        pageSize: Int
    ): Flow<PagingData<T>> {
        return manager.load(onRequest, pageSize, viewModelScope, isRefresh)
    }
}
