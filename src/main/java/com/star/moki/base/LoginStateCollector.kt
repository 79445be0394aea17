/*
 * Starts heartbeats on login and stops them on logout. A true value builds a fresh IO scope in
 * HeartBeatManager and calls sendHeartBeat; a false value cancels that scope.
 */
package com.star.moki.base

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

object LoginStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.d("HeartBeatManager", "login:${value}")
        if (value) {
            HeartBeatManager.heartBeatScope = CoroutineScope(Dispatchers.IO)
            HeartBeatManager.sendHeartBeat()
        } else {
            val scope = HeartBeatManager.heartBeatScope
            // The shared field is cleared before cancelling, so it never points at a cancelled
            // scope.
            HeartBeatManager.heartBeatScope = null
            scope?.cancel()
        }

    }
}
