package app.chat

/**
 * A panel that InputPanelManager slides in under the input row (emoji, gift, voice).
 */
interface PanelView {
    /**
     * Height the panel takes when open, in pixels.
     */
    fun getPanelHeight(): Int

    /**
     * Closes the panel.
     */
    fun reset()
}
