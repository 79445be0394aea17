package logging

/**
 * Holds the logger AppLog writes to and the switch that turns all AppLog output on or off. No
 * logger is registered at first, so AppLog drops every call until one is.
 */
object LoggerRegistry {

    @Volatile
    var isEnabled: Boolean = true

    @Volatile
    private var current: Logger? = null

    fun register(logger: Logger?) {
        current = logger
    }

    fun logger(): Logger? = current
}
