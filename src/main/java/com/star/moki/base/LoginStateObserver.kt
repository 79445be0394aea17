/*
 * Collects UserSession.sharedState into LoginStateCollector, and suspends until that flow
 * completes.
 */
package com.star.moki.base

import app.user.UserSession

class LoginStateObserver {
    suspend operator fun invoke() {
        UserSession.sharedState.collect(LoginStateCollector)
    }
}
