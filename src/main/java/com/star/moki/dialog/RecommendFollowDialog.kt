/*
 * Shows a non-cancelable Compose dialog for a caller and lets a coroutine suspend until it closes,
 * then read whether the user confirmed.
 */
package com.star.moki.dialog

import android.content.Context
import com.star.moki.model.Caller
import app.dialog.RecommendFollowDialogContent

class RecommendFollowDialog(context: Context, user: Caller, isVip:Boolean = false) : ComposeDialog(context) {

    /**
     * Set only from onDismiss before dismiss; read after awaiting.
     */
    var confirmed = false
        private set

    init {
        setCancelable(false)
        setContent {
            RecommendFollowDialogContent(
                caller = user,
                isBusy = isVip,
                onDismiss = {
                    confirmed = it
                    dismiss()
                }
            )
        }
    }

    /**
     * Gives false unless onDismiss delivered true before the dialog closed.
     */
    suspend fun awaitConfirmed(): Boolean {
        // 等待用户交互完成
        showAndAwait()
        return confirmed

    }
}
