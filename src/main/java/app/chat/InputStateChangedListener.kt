package app.chat

/**
 * Tells InputPanelManager which part of the input area the user moved to, so it can show or hide
 * the panels under the input row.
 */
interface InputStateChangedListener {
    fun onEmojiPanelSelected()

    fun onInputSelected()

    fun onLockSelected()
}
