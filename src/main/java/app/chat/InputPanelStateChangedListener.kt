package app.chat

/** The input panel's state listener under the name the customer service panel uses. */
typealias InputPanelStateChangedListener = inputpanel.InputStateChangedListener
