package helpers

/**
 * File-type helpers.
 */
object MimeUtils {

    /** The extension of fileName without the dot, lower-case ("photo.JPG" gives "jpg"); "" when it has none. */
    @JvmStatic
    fun getExtension(fileName: String?): String {
        val name = fileName?.substringAfterLast('/') ?: return ""
        val dot = name.lastIndexOf('.')
        return if (dot < 0 || dot == name.length - 1) "" else name.substring(dot + 1).lowercase()
    }
}
