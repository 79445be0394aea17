package logging

/**
 * A log sink; AppLog hands every call to the one registered in LoggerRegistry.
 */
interface Logger {
    fun warn(tag: String, msg: String)

    fun info(tag: String, msg: String)

    fun debug(tag: String, msg: String)

    fun error(tag: String, msg: String?, e: Throwable?)
}
