/*
 * Hosts the recharge selection composable in a dialog and passes the payment the user picks to the
 * caller's callback.
 */
package com.star.moki.dialog

import android.content.Context
import app.model.ChargeMode
import app.model.Product
import app.chat.tasks.AppPayment
import app.dialog.SelectRechargeDialog

class SelectChargeDialog(
    context: Context,
    product: Product,
    chargeMode: ChargeMode?,
    onDismissRequest: (AppPayment) -> Unit,
) : ComposeDialog(context) {

    init {
        // The dialog is dismissed before the caller's callback is invoked with the chosen payment.
        setContent {
            SelectRechargeDialog(
                product = product,
                chargeMode = chargeMode,
                onDismissRequest = {
                    dismiss()
                    onDismissRequest.invoke(it)
                }
            )
        }
    }
}
