package app.chat.message

/**
 * Why a message stored as FAILED failed; code is what the message's errorCode column keeps (0 when
 * the message has not failed).
 */
enum class ErrorCodes(val code: Int) {
    /** The send failed. */
    Error(1),

    /** Not sent: the free messages are used up and the user is not VIP (the chat offers "buy VIP"). */
    NoVip(2)
}
