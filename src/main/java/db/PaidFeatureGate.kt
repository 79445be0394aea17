/*
 * A frame task that fetches account deletion eligibility only when no call or matching is in
 * progress and the user config switch is on; every path returns true.
 */
package db

import call.CallManager
import com.star.moki.user.UserConfigManager
import app.dialog.AccountDeletionFlow
import app.time.FrameTask

/**
 * 开关打开时获取一次资格
 */
class PaidFeatureGate : FrameTask() {
    override suspend fun execute(): Boolean {
        if (CallManager.isInCallOrMatching()) return true

        // 开关关闭：不需要获取资格
        val charge = UserConfigManager.getUserConfig().isEnabled()
        if (!charge) return true

        AccountDeletionFlow.fetchDeletionEligibility()
        return true
    }
}
