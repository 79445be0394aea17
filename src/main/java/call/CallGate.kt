package call

import app.billing.useCloseable

/**
 * Whether store billing can be used here: true once a billing session connects (it is closed
 * again at once), false when none does.
 */
object CallGate {
    suspend fun awaitEnabled(): Boolean = useCloseable { true } ?: false
}
