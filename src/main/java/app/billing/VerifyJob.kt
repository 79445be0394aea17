/*
 * Starts the verify job under the job lock and waits for it to finish. When UserSession.hasCount()
 * is true, it schedules another pass after 60000 ms.
 */
package app.billing

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import app.user.UserSession

internal class VerifyJob(
    private val owner: Any?,
    private val jobRef: Ref.ObjectRef<Job?>
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            UnfinishedPurchasesManager.withJobLock(owner) { verifyStarter(jobRef) }
                .join()
            Log.d("UnfinishedPurchasesManager", "verify purchases job ended")
            if (UserSession.hasCount()) {
                // A restart is scheduled only after a run that finished without throwing.
                UnfinishedPurchasesManager.delayedRestart(60000L)
            }
        } catch (t: Exception) {
            // failures of the verify job are ignored
        }
    }
}
