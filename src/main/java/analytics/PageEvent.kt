package analytics

/**
 * The recharge page an event or purchase came from; value is what the analytics events send.
 */
enum class PageEvent(val value: String) {
    FirstRechargeStay("first_recharge_stay"),
    MaskRecharge("mask_recharge");
}
