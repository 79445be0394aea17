package app.call

/**
 * Remembers the channel of the current direct call session: a call that reached the user who was
 * called, not one passed on (transferred) to another user.
 */
object CallSessionTracker {

    /** Channel of the direct call tracked last; null before any. */
    @Volatile
    var currentChannelId: String? = null
        private set

    /** True for a direct call: no transfer target, or the target is the user called. */
    fun matches(userId: String?, transferId: String?): Boolean =
        transferId.isNullOrEmpty() || transferId == userId

    fun track(channelId: String?) {
        currentChannelId = channelId
    }
}
