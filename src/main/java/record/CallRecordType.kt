package record

/**
 * How a finished match call ended up, as stored in the local call history (CallHistoryRecord):
 * joined with a robot, joined with an anchor, or a free call.
 */
enum class CallRecordType(val value: Int) {
    MATCH_ROBOT(1),
    MATCH_ANCHOR(2),
    FREE(3)
}
