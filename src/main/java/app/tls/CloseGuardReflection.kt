/*
 * Reaches dalvik.system.CloseGuard through reflection so the code also runs where that class is
 * absent. create looks up three methods once; open fetches a guard and opens it with a label, and
 * close calls warnIfOpen on it. Each failure is swallowed and shows up as null from open or false
 * from close.
 */
package app.tls

import java.lang.reflect.Method

/**
 * Access to the android CloseGuard class via reflection.
 */
internal class CloseGuardReflection
private constructor(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {

    /**
     * Returns the guard opened for `closer`, or null if CloseGuard is unavailable or opening fails.
     */
    fun open(closer: String): Any? {

        // create stores all three methods or none, so a non-null getMethod means the other two are
        // set too.
        if (getMethod == null) {
            return null
        }
        try {
            // get is static, hence the null receiver.
            val guard = getMethod.invoke(null)
            openMethod!!.invoke(guard, closer)
            return guard
        } catch (ignored: Exception) {
        }

        return null
    }

    /** Returns true if `warnIfOpen` was invoked on `guard`.  */
    fun close(guard: Any?): Boolean {
        if (guard == null) return false
        try {
            // An object that is not a CloseGuard makes invoke throw, which is caught and yields
            // false.
            warnIfOpenMethod!!.invoke(guard)
            return true
        } catch (ignored: Exception) {
        }

        return false
    }

    companion object {

        fun create(): CloseGuardReflection {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null

            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                // Cleared again so a lookup failing part-way cannot leave some methods set and
                // others null.
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }

            return CloseGuardReflection(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}
