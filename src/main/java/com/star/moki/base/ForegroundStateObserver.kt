/*
 * Collects ActivityStack.foregroundState into ForegroundStateCollector, and suspends until that
 * flow completes.
 */
package com.star.moki.base

import io.common.base.ActivityStack

class ForegroundStateObserver {
    suspend operator fun invoke() {
        ActivityStack.foregroundState.collect(ForegroundStateCollector)
    }
}
