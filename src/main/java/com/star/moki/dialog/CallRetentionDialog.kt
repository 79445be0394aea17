/*
 * Shows a Compose dialog that cannot be cancelled by back or an outside tap. Its content reports a
 * yes or no choice through onConfirm, which stores the choice and dismisses the dialog.
 * awaitConfirmation suspends until dismissal and then returns the stored choice.
 */
package com.star.moki.dialog

import android.content.Context
import androidx.compose.runtime.remember
import app.dialog.MatchRetentionDialogContent

class CallRetentionDialog(context: Context) : ComposeDialog(context) {

    var confirmed = false

    init {
        setCancelable(false)
        setContent {
            val onConfirm = remember(this@CallRetentionDialog) { { v: Boolean ->
                    confirmed = v; dismiss()
                }
            }
            MatchRetentionDialogContent(onConfirm)
        }
    }

    suspend fun awaitConfirmation(): Boolean {
        showAndAwait()
        // This stays false if the dialog was dismissed without onConfirm running.
        return confirmed
    }
}
