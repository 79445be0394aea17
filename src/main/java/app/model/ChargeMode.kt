/*
 * Turns a Gson-read charge response into a list of AppInfo items, one per payment method, and
 * reports whether it counts as paid. buildItems walks paymentLists and, for some entries, asks
 * BillingRepository for a handler name to use as the icon; isPaid reads both fields.
 */
package app.model

import app.chat.tasks.AppInfo
import app.chat.tasks.BillingRepository
import com.google.gson.annotations.SerializedName

class ChargeMode(
    @SerializedName("payStatus")
    val payStatus: Boolean? = false,
    @SerializedName("payMethod")
    val paymentLists: List<Payment>?
) {
    /**
     * A null paymentLists gives an empty result; the order of items follows paymentLists.
     */
    fun buildItems(): List<AppInfo> {
        var payments = paymentLists
        if (payments == null) {
            payments = ArrayList<Payment>()
        }
        return payments.map { payment ->
            val isGooglePay = payment.method.equals("googlepay", true)
            val scheme = payment.scheme
            // Only showType "e" with a non-empty scheme looks up a handler; every other case, and
            // a missing or empty handler name, gives an empty icon.
            val icon = if (payment.showType == "e" && !scheme.isNullOrEmpty()) {
                // Name of the first handler resolved for the payment's scheme, if any
                val found = BillingRepository.resolveHandlers(mutableListOf(scheme)).firstOrNull()
                val name = found?.name
                if (name.isNullOrEmpty()) "" else name
            } else ""
            AppInfo(payment, icon, isGooglePay)
        }.toMutableList()
    }

    /**
     * A null payStatus, a null list or an empty list all give false.
     */
    fun isPaid() = payStatus == true && !paymentLists.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargeMode) return false

        if (payStatus != other.payStatus) return false
        if (paymentLists != other.paymentLists) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payStatus.hashCode()
        result = 31 * result + paymentLists.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChargeMode(result=$payStatus, paymentLists=$paymentLists)"
    }
}
