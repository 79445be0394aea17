/*
 * Posts one heartbeat for the given id, waits, then calls HeartBeatManager.sendHeartBeat again. It
 * reads the foreground flag and call type from HeartBeatManager's shared state.
 */
package com.star.moki.base

import app.network.ApiClient
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class HeartBeatSender(private val id: String) {

    suspend operator fun invoke() {
        // The body is a JSON array, e.g. ["42",1,code] for id 42 while in the foreground. If this
        // call throws, the delay and the next send are skipped.
        ApiClient.apiService.sendHeart(
            "[\"$id\",${if (HeartBeatManager.appIsForeground) 1 else 0},${HeartBeatManager.callType.code}]".toRequestBody(
                "application/json".toMediaType()
            )
        )
        // Waits 3 seconds between beats during a non-DEFAULT call type, and 10 seconds otherwise.
        delay(if (HeartBeatManager.callType != HeartBeatManager.CallType.DEFAULT) 3000L else 10000L)
        HeartBeatManager.sendHeartBeat()
    }
}
