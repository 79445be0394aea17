/*
 * Helpers for MutableSharedFlow. collectIn runs the action for each value in the given scope.
 * emitValue emits from ordinary code by launching in AppHolder.getCore()'s viewModelScope, so the
 * emit happens later and never blocks the caller.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.star.moki.base.AppHolder
import io.common.ext.launchSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> MutableSharedFlow<T>.collectIn(scope: CoroutineScope, action: suspend (value: T) -> Unit) {
    onEach(action).launchIn(scope)
}

fun <T> MutableSharedFlow<T>.emitValue(value: T) {
    AppHolder.getCore().viewModelScope.launchSafe {
        emit(value)
    }
}
