/*
 * Pairs an integer event code with optional call receive data.
 */
package app.model

data class CallNotificationMessage(
    val event: Int,
    val callReceiveData: CallReceiveData?
)
