package analytics

/**
 * What a recharge page sells; value is sent as char_type with the recharge events.
 */
enum class CharType(val value: String) {
    Coin("coin"),
    VIP("vip");
}
