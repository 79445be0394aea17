/*
 * Logging front that sends each level to the Logger held by LoggerRegistry, but only while
 * isEnabled is true; if no logger is registered, each call does nothing.
 */
package logging

/**
 * 应用日志门面
 */
object AppLog {

    fun debug(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.logger()?.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.logger()?.error(tag, msg, null)
    }

    fun errorWithThrowable(tag: String, msg: String, error: Throwable) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.logger()?.error(tag, msg, error)
    }

    fun logThrowable(tag: String, error: Throwable) {
        if (!LoggerRegistry.isEnabled) return
        // The message is the throwable's own, which can be null; error accepts a nullable message.
        LoggerRegistry.logger()?.error(tag, error.message, error)
    }

    fun info(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.logger()?.info(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.logger()?.warn(tag, msg)
    }
}
