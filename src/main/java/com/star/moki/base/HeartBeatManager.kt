package com.star.moki.base

import app.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The presence heartbeat: while a user is signed in it sends [userId, foreground, call type] every
 * 10 s (3 s in a call or match) through HeartBeatSender. The sign-in and foreground observers that
 * StartupManager starts drive it.
 */
object HeartBeatManager {

    enum class CallType(val code: Int) {
        DEFAULT(0),
        CALL(1),
        MATCH_CALL(2),
        MATCHING(3),
    }

    @Volatile
    var appIsForeground = false

    @Volatile
    var callType = CallType.DEFAULT
        private set

    /** The scope the heartbeat chain runs in: set at sign-in, cleared and cancelled at sign-out. */
    @Volatile
    var heartBeatScope: CoroutineScope? = null

    /**
     * Sends the next heartbeat, while a user is signed in. Sign-in saves the token before the user,
     * so without a user yet it looks again a second later.
     */
    fun sendHeartBeat() {
        heartBeatScope?.launch {
            val userId = UserSession.getUserId()
            if (userId.isEmpty()) {
                delay(1000L)
                sendHeartBeat()
            } else {
                HeartBeatSender(userId)()
            }
        }
    }

    fun updateCallType(type: CallType) {
        callType = type
    }

    /** A call or match call starts: heartbeats carry its type. */
    fun start(type: CallType) = updateCallType(type)

    /** A screen that stands for a call state (matching) is entered and left. */
    object CallStateTracker {
        fun enter(type: CallType) = updateCallType(type)

        fun leave(type: CallType) {
            if (callType == type) updateCallType(CallType.DEFAULT)
        }
    }
}
