/*
 * Pairs a nullable resource string with whether it is unlocked.
 */
package app.model

data class UnlockResource(
    var resource: String?,
    var isUnlock: Boolean
)
