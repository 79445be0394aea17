/*
 * Waits a fixed time and then sends the current time to the manager's restart channel. Before
 * waiting, it cancels the manager's recorded delay job and replaces it with the job held in
 * jobRef.
 */
package app.billing

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class DelayedRestart(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val millis: Long
) {
    suspend fun run(scope: CoroutineScope) {
        UnfinishedPurchasesManager.delayJob?.cancel()
        // The job is recorded before the wait, so a later call can cancel this one while it is
        // still waiting.
        UnfinishedPurchasesManager.delayJob = jobRef.element
        Log.d("UnfinishedPurchasesManager", "start the next verify purchases job after a delay of ${millis}ms")
        delay(millis)
        Log.d("UnfinishedPurchasesManager", "delay end, try start verify purchases job")
        UnfinishedPurchasesManager.restartChannel.trySend(System.currentTimeMillis())
    }
}
