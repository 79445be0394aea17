package app.config

/**
 * Holds the start-up configuration the application gives it.
 */
object ConfigManager {
    var config: AppConfig? = null
        private set

    fun init(config: AppConfig) {
        this.config = config
    }
}
