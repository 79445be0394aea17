/*
 * Shows a half-transparent screen that only hosts a follow-recommendation dialog: it gets a user
 * from SyncState, converts it to a caller, waits for the dialog and then finishes.
 */
package com.star.moki.call.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.star.moki.database.UserRepository
import com.star.moki.dialog.RecommendFollowDialog
import io.common.base.BaseActivity
import app.lifecycle.CoroutineLauncher
import app.chat.tasks.SyncState

class CallEndRecommendActivity : BaseActivity(0) {

    override fun init(savedInstanceState: Bundle?) {
        val  color = Color.parseColor("#80000000")
        window.setBackgroundDrawable(ColorDrawable(color))
        with(CoroutineLauncher) {
            lifecycleScope.launchSupervisor({
                // A null user skips the dialog, but onFinally still closes the screen.
                val userInfo = SyncState.observeUsers() ?: return@launchSupervisor
                RecommendFollowDialog(
                    this@CallEndRecommendActivity,
                    UserRepository.toCaller(userInfo)
                ).awaitConfirmed()

            }, onFinally = {
                dismissActivity()
            })
        }
    }

    private fun dismissActivity() {
        finishForResult()
    }

}
