/*
 * Starts the manager's verify job and stores it in jobRef before returning it, so the collector
 * can cancel it later.
 */
package app.billing

import android.util.Log
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal suspend fun verifyStarter(jobRef: Ref.ObjectRef<Job?>): Job {
    Log.d("UnfinishedPurchasesManager", "starting verify purchases job")
    return UnfinishedPurchasesManager.startVerifyJob().also {
        jobRef.element = it
    }
}
