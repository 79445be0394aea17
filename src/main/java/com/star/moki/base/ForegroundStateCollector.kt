/*
 * Copies each foreground/background value it receives into HeartBeatManager.appIsForeground,
 * logging it under the HeartBeatManager tag.
 */
package com.star.moki.base

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

object ForegroundStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.d("HeartBeatManager", "appIsForeground:${value}")
        HeartBeatManager.appIsForeground = value
    }
}
