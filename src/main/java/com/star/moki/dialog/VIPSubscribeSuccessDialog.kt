/*
 * Dialog whose Compose content is the subscription-success screen, and that content's dismiss
 * callback closes this dialog.
 */
package com.star.moki.dialog

import android.content.Context
import composables.SubscribeSuccessContent

/**
 * VIP订阅成功
 */
class VIPSubscribeSuccessDialog(context: Context) : ComposeDialog(context) {
    init {
        setContent {
            SubscribeSuccessContent(dismiss = {
                dismiss()
            })
        }
    }
}
