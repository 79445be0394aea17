package gridlayout

/**
 * The side of a grid cell a divider lies on.
 */
enum class PreviewItem {
    START,
    TOP,
    END,
    BOTTOM,
}
