package app.model

/**
 * The kind of a gift (Gift.type): a normal gift bought with coins, or one from the knapsack (the
 * user's bag, with an expiry).
 */
enum class GiftType(val value: String) {
    Normal("1"),
    Knapsack("2");

    fun value(): String = value

    companion object {
        fun fromType(type: String): GiftType? = values().firstOrNull { it.value == type }
    }
}
