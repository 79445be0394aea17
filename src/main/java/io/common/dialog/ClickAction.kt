package io.common.dialog

import ui.dialog.BaseAlertDialog

/**
 * What an alert dialog button does when clicked; it receives the dialog, which it must dismiss
 * itself. Buttons given no action just dismiss the dialog.
 */
typealias ClickAction = (BaseAlertDialog) -> Unit
