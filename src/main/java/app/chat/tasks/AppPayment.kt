/*
 * Pairs a recharge type with optional app details, which are absent by default.
 */
package app.chat.tasks

data class AppPayment(
    val rechargeType: RechargeType,
    val appInfo: AppInfo? = null
)
