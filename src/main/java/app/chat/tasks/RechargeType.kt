package app.chat.tasks

/**
 * How a recharge is paid: through the store (GOOGLE), through a third-party channel the user
 * picked (POLYMER), or not at all (NONE: the channel dialog was closed).
 */
enum class RechargeType {
    GOOGLE,
    POLYMER,
    NONE
}
