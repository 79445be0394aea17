package app.config

/**
 * The app's start-up configuration (its install source), built with builder().
 */
class AppConfig private constructor(val source: String) {

    class Builder {
        private var source = ""

        fun setSource(source: String) = apply { this.source = source }

        fun build() = AppConfig(source)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
