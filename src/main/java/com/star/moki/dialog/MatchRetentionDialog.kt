package com.star.moki.dialog

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import screens.showMatchRetentionDialogContent

class MatchRetentionDialog(context: Context, userId: String) : ComposeDialog(context) {

    var confirmed = false
        private set

    init {
        // Not cancelable, so back presses and outside taps cannot close it. Only the content
        // callback does.
        setCancelable(false)
        setContent {
            // The choice is stored in confirmed before dismiss, so awaitConfirmed sees it.
            showMatchRetentionDialogContent(
                userId = userId,
                onConfirmed = {
                    confirmed = it
                    dismiss()
                }
            )
        }
        setContentView(ComposeView(context).apply {
            setContent {
                showMatchRetentionDialogContent(
                    userId = userId,
                    onConfirmed = { dismiss() }
                )
            }
        })
    }

    /**
     * Returns confirmed as it stands once showAndAwait resumes. It is false if never set.
     */
    suspend fun awaitConfirmed(): Boolean {
        // 等待用户交互完成
        showAndAwait()
        return confirmed
    }
}
