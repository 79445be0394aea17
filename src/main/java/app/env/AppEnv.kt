package app.env

/**
 * Which server environment the app reports to. The production hosts unless testEnv is set (by a
 * start or a test) before the first upload.
 */
object AppEnv {

    @Volatile
    var testEnv: Boolean = false

    fun isTestEnv(): Boolean = testEnv
}
