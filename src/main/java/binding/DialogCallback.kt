package binding

/**
 * Told when a dialog has appeared and when it has gone, however it was closed. Both do nothing
 * unless overridden.
 */
open class DialogCallback<D> {
    open fun onShow(dialog: D) = Unit

    open fun onDismiss(dialog: D) = Unit
}
