package app.registry

/**
 * The app's service providers, registered at start.
 */
object ServiceRegistry {
    private val providers = mutableListOf<Any>()

    fun register(provider: Any) {
        providers.add(provider)
    }
}
