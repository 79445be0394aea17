package app.dialog

import app.model.Product
import com.blankj.utilcode.util.ActivityUtils
import com.star.moki.activity.RechargeBottomActivity

/**
 * Static hub between the recharge sheet (RechargeBottomActivity) and the screen that owns the
 * purchase: post hands a picked product to the one listener set, dismiss closes the open sheet.
 * Screens release both when they are destroyed.
 */
object RechargeEventHub {
    private var listener: ((Product) -> Unit)? = null

    fun setListener(listener: ((Product) -> Unit)?) {
        this.listener = listener
    }

    /** Same as setListener. */
    fun subscribe(listener: ((Product) -> Unit)?) = setListener(listener)

    /** Hands a picked product to the listener; dropped when none is set. */
    fun post(product: Product) {
        listener?.invoke(product)
    }

    /** Closes any open recharge sheet. */
    fun dismiss() {
        ActivityUtils.finishActivity(RechargeBottomActivity::class.java)
    }

    /** Same as dismiss. */
    fun clear() = dismiss()
}
