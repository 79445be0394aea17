package app.provider

/**
 * The app's own service provider, registered with ServiceRegistry at start.
 */
class DefaultServiceProvider
