/*
 * Builds a non-cancelable Compose dialog for a user id and lets a coroutine suspend until it
 * closes, then read the result.
 */
package com.star.moki.dialog

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import app.dialog.showMatchRetentionDialogContent

class MatchRetentionDialog(context: Context, userId: String) : ComposeDialog(context) {

    /**
     * Written only by the first content's onResult callback and false until then; outside code can
     * read it but not set it.
     */
    var confirmed = false
        private set

    init {
        // Back presses cannot cancel it, so it closes only through a content callback calling
        // dismiss.
        setCancelable(false)
        setContent {
            showMatchRetentionDialogContent(
                source = userId,
                onResult = {
                    confirmed = it
                    dismiss()
                }
            )
        }
        // This ComposeView's callback dismisses without writing confirmed.
        setContentView(ComposeView(context).apply {
            setContent {
                showMatchRetentionDialogContent(
                    source = userId,
                    onResult = { dismiss() }
                )
            }
        })
    }

    /**
     * Returns after showAndAwait resumes; confirmed is false if the close came without onResult
     * passing true.
     */
    suspend fun awaitConfirmed(): Boolean {
        // 等待用户交互完成
        showAndAwait()
        return confirmed
    }
}
