package remote

/**
 * Switches the server may turn off; each stays on until it does.
 */
object RemoteSwitch {
    @Volatile
    var followRequestEnabled: Boolean = true

    fun isFollowRequestEnabled(): Boolean = followRequestEnabled
}
