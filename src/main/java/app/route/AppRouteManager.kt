package app.route

/**
 * Whether the app's routing is switched on (the application switches it off at start).
 */
object AppRouteManager {
    @Volatile
    var enabled = true
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
