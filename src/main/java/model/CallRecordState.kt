package model

/**
 * How a one-to-one call ended, as a call record message carries it (CallRecordMessage.status):
 * "1" connected, then cancelled, refused, timed out, busy and do-not-disturb.
 */
enum class CallRecordState(val value: String) {
    Connected("1"),
    Cancel("2"),
    Refuse("3"),
    Timeout("4"),
    Busy("5"),
    Disturb("6")
}
