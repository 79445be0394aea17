package app.chat

/**
 * This enum represents all the supported "panels" in the app's UI
 */
enum class PanelType {
    INPUT_MOTHOD,
    VOICE,
    EXPRESSION,
    GIFT,
    LOCK,
    /**
     * Passed to animatePanelSwitch, NONE resets every panel, including the input panel.
     */
    NONE
}
