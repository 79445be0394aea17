/*
 * Tracks users in a map from user id to a TacticsTime holding the add time and a duration. addUser
 * records an entry, while endMessageStrategy, and startMessageStrategy for conversationType 2,
 * remove it. launchScannerImMessage first cancels any running scan. When the user config is
 * enabled, it then starts a one-second repeating pass over the map.
 */
package com.star.moki.chat

import app.user.UserSession
import io.common.ext.appScope
import io.common.ext.launchRepeating
import io.common.ext.launchSafe
import kotlinx.coroutines.Job

/**
 * im 策略
 */
object IMTacticsManager {

    private val groupUserList = HashMap<String, TacticsTime>()

    private fun removeUser(userId :String) {
        groupUserList.remove(userId)
    }

    fun addUser(userId : String,time : Long) {
        // Adding the same user again overwrites the entry and restarts its clock from now.
        groupUserList[userId] = TacticsTime(System.currentTimeMillis(), time)
    }

    private var mScannerImMessageJob :Job?= null

    fun cancelImMessageJob() {
        mScannerImMessageJob?.cancel()
        mScannerImMessageJob = null
    }

    fun endMessageStrategy(userId: String) {
        if (userId.isEmpty()) {
            return
        }
        removeUser(userId)
    }

    fun launchScannerImMessage() {
        cancelImMessageJob()
        if (!UserSession.isConfigEnabled()) {
            return
        }
        mScannerImMessageJob = appScope.launchRepeating(1000L, block = {
            val iterator = groupUserList.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val userId = entry.key
                val tactics = entry.value
                // Elapsed milliseconds since addUser. For example, an entry added 3000 ms ago with
                // a time of 5000 is skipped.
                val currentTime = System.currentTimeMillis() - tactics.systemTime
                if (currentTime < tactics.time) {
                    continue
                }
            }
        })
    }

    /**
     * 开启策略
     */
    fun startMessageStrategy(userId: String,conversationType : Int) {
        if (userId.isEmpty()) {
            return
        }
        // Only conversation type 2 removes the user here.
        if (conversationType == 2) {
            removeUser(userId)
        }
        appScope.launchSafe {

        }
    }
}
