package panel

/**
 * A panel that slides in under the chat input (emoji, gift, voice): InputPanelManager reads its
 * height to animate the switch and resets it when another panel opens.
 */
interface PanelView {
    /** The height the panel takes when open, in pixels. */
    fun getPanelHeight(): Int

    /** Closes the panel. */
    fun reset()
}
