package app.chat

import inputpanel.InputStateChangedListener
import panel.PanelView

/**
 * The chat input panel as InputPanelManager drives it: told when the soft keyboard opens or
 * closes, it reports its state changes and asks for the panel-switch animation.
 */
interface InputPanel2 : PanelView {
    fun onSoftKeyboardOpened()

    fun onSoftKeyboardClosed()

    fun setOnInputStateChangedListener(listener: InputStateChangedListener?)

    /** The listener gets (new panel, last panel, from translationY, to translationY). */
    fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?)
}
