/*
 * Handles each Boolean emitted into it while holding the manager's mutex. True waits for login and
 * schedules a restart 5000 ms later. False cancels the pending delay job and the running verify
 * job, each under jobMutex, and then empties the collected purchase state.
 */
package app.billing

import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

internal class PurchasesCollector(
    private val owner: Any?,
    private val jobOwner: Any?,
    private val jobRef: Ref.ObjectRef<Job?>,
) : FlowCollector<Boolean> {
    override suspend fun emit(forceAll: Boolean) {
        // Both branches run under one lock, so emissions handled here never interleave their
        // cancel and clear steps.
        UnfinishedPurchasesManager.mutex.withLock(owner) {
            if (forceAll) {
                UnfinishedPurchasesManager.awaitLogin()
                UnfinishedPurchasesManager.delayedRestart(5000L)
            } else {
                UnfinishedPurchasesManager.jobMutex.withLock(UnfinishedPurchasesManager.delayJobOwner) {
                    UnfinishedPurchasesManager.delayJob?.cancel()
                    // cancel leaves the reference in place, so this logs whenever a delay job was
                    // present, even one that had already finished.
                    if (UnfinishedPurchasesManager.delayJob != null) {
                        Log.d(
                            "UnfinishedPurchasesManager",
                            "delay verify purchases job canceled, because user is not login"
                        )
                    }
                }
                UnfinishedPurchasesManager.jobMutex.withLock(jobOwner) {
                    jobRef.element?.cancel()
                    if (jobRef.element != null) {
                        Log.d(
                            "UnfinishedPurchasesManager",
                            "verify purchases job canceled, because user is not login"
                        )
                    }
                }
                // clear previous collected data
                UnfinishedPurchasesManager.stateFlow.update { emptySet() }
            }
        }
    }
}
