package analytics

/**
 * The event source of the call in progress, for the screens that track it without being handed
 * one. Null while no source is known.
 */
object CallEventSourceHolder {
    var source: CallEventSource? = null
}
