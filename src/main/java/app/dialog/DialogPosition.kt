package app.dialog

/**
 * Where BaseAnimatedComposable places its content: Center scales and fades it in the middle of the
 * screen, Bottom slides it up from the bottom edge.
 */
enum class DialogPosition {
    Center,
    Bottom,
}
