/*
 * Runs a block on a new billing session and closes it afterwards, even on exceptions.
 */
package app.billing

suspend fun <T> useCloseable(block: suspend (BillingService) -> T): T? {
    val session = createBillingSession() ?: return null
    return try { block(session) } finally { session.close() }
}
