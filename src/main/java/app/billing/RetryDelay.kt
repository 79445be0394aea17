package app.billing

/**
 * After a purchase was left unfinished (pending, not consumed or not acknowledged): asks the
 * unfinished-purchases run to take it up again after RETRY_MILLIS.
 */
object RetryDelay {
    const val RETRY_MILLIS = 5000L

    suspend fun delayRetry() {
        UnfinishedPurchasesManager.start()
        UnfinishedPurchasesManager.delayedRestart(RETRY_MILLIS)
    }
}
