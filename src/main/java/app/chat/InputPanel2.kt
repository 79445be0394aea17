package app.chat

/**
 * The chat input row that InputPanelManager drives: it gets the soft keyboard's state and reports
 * its own panel switches.
 */
interface InputPanel2 : PanelView {
    fun onSoftKeyboardOpened()

    fun onSoftKeyboardClosed()

    fun setOnInputStateChangedListener(listener: InputStateChangedListener?)

    /**
     * The listener gets the new panel type, the previous one, and the start and end offsets of
     * the move.
     */
    fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?)
}
