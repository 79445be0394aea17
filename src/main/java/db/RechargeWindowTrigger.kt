/*
 * A frame task that, when no call or match is active and the loaded wallet shows no payment, posts
 * true on the showRechargeWindow event channel; every path returns true.
 */
package db

import call.CallManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.time.FrameTask
import app.user.UserSession

/**
 * 未充值时发出显示充值弹框的事件
 */
class RechargeWindowTrigger : FrameTask() {
    override suspend fun execute(): Boolean {
        if (CallManager.isInCallOrMatching()) return true

        val wallet = UserSession.getOrLoadWallet()
        if (!wallet.hasPaid()) {
            LiveEventBus.get("showRechargeWindow", Boolean::class.java).post(true)
        }

        return true
    }
}
