package analytics

/**
 * Extra parameters sent with the common fields of every uploaded event ("schmitt"). Empty unless
 * something sets them.
 */
object ExtraParams {

    @Volatile
    var value: String = ""
}
