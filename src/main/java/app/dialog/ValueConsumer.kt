package app.dialog

/**
 * Handed to the content of AnimatedDialog: the content passes its result to accept, which closes
 * the dialog and reports that result to onDismissRequest.
 */
interface ValueConsumer {
    fun accept(newValue: Any?)
}
