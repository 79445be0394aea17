package insets

/**
 * A layout that takes the window insets (a WindowInsetsCompat) itself; returns true when it used
 * them up, so they go no further.
 */
interface InsetsHandler {
    fun onApplyInsets(insets: Any): Boolean
}
