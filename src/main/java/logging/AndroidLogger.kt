/*
 * Implements Logger by handing each level to android.util.Log with the tag, message and, for
 * errors, the throwable.
 */
package logging

import android.util.Log

class AndroidLogger : Logger {
    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun error(tag: String, msg: String?, e: Throwable?) {
        Log.e(tag, msg, e)
    }
}
