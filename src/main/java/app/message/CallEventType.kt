package app.message

/**
 * The scene ChatSender reports to the message-strategy endpoint; value is sent as the "scene"
 * field.
 */
enum class CallEventType(val value: Int) {
    MESSAGE_QUICK_SEND(1),
    REPLY_MESSAGE(2),
    CALL_CANCEL(3),
    FAKE_CALL_CANCEL(4);
}
