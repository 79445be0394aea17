package inputpanel

/**
 * Told by the chat input panel which of its areas it has just shown, so the side panels (emoji,
 * gift, voice) can be shown or hidden to match.
 */
interface InputStateChangedListener {
    /** The emoji (expression) panel was opened. */
    fun onExpressionShown()

    /** The text input took focus and the keyboard opens. */
    fun onKeyboardShown()

    /** The side panels were closed. */
    fun onPanelsHidden()

    /** The customer service panel's name for [onKeyboardShown]. */
    fun onInputPanelActivated() = onKeyboardShown()

    /** The customer service panel's name for [onPanelsHidden]. */
    fun onInputPanelDeactivated() = onPanelsHidden()
}
