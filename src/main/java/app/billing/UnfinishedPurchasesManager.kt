package app.billing

import android.util.Log
import app.lifecycle.ProcessScopeHolder
import app.network.ApiClient
import app.network.googlePay
import app.user.UserSession
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Finishes store purchases the server has not credited yet: after login it reads the purchases
 * the store still holds, verifies each with the server (google-pay) and consumes it once
 * credited, then runs again every minute while free robot calls remain.
 */
object UnfinishedPurchasesManager {
    /**
     * A purchase still held by the store. Two items are equal when their purchase tokens are.
     */
    class PurchaseItem(val purchase: Purchase) {
        /** The server order number the purchase was launched with, read from its JSON. */
        val verification: Verification =
            Verification(JSONObject(purchase.originalJson).optString("obfuscatedAccountId").ifEmpty { null })

        override fun equals(other: Any?): Boolean =
            other is PurchaseItem && other.purchase.purchaseToken == purchase.purchaseToken

        override fun hashCode(): Int = purchase.purchaseToken.hashCode()
    }

    /** result: the server order number to verify against; null when the purchase carries none. */
    class Verification(val result: String?)

    /** The purchases last read from the store. */
    val stateFlow = MutableStateFlow<Set<PurchaseItem>>(emptySet())

    /** Serializes login changes (PurchasesCollector). */
    val mutex = Mutex()

    /** Serializes starting and cancelling the delay and verify jobs. */
    val jobMutex = Mutex()

    /** Owner of the delay-job lock. */
    val delayJobOwner = Any()

    /** The pending delayed restart, if any. */
    var delayJob: Job? = null

    /** Each element asks for one verify run. */
    val restartChannel = Channel<Long>(Channel.CONFLATED)

    private val verifyJobRef = Ref.ObjectRef<Job?>()
    private val verifyJobOwner = Any()
    private var started = false

    /**
     * Starts following the login state and serving restart requests; later calls do nothing.
     */
    fun start() {
        if (started) return
        started = true
        ProcessScopeHolder.scope.launch {
            UserSession.sharedState.collect(PurchasesCollector(Any(), verifyJobOwner, verifyJobRef))
        }
        ProcessScopeHolder.scope.launch {
            for (request in restartChannel) {
                VerifyJob(verifyJobOwner, verifyJobRef).run(this)
            }
        }
    }

    fun purchaseItems(): Flow<Set<PurchaseItem>> = stateFlow

    suspend fun awaitLogin() {
        UserSession.sharedState.first { it }
    }

    /**
     * Schedules one restart request after millis (DelayedRestart), replacing any pending one.
     */
    suspend fun delayedRestart(millis: Long) {
        val jobRef = Ref.ObjectRef<Job?>()
        val job = ProcessScopeHolder.scope.launch(start = CoroutineStart.LAZY) {
            DelayedRestart(jobRef, millis).run(this)
        }
        jobRef.element = job
        withJobLock(delayJobOwner) { job.start() }
    }

    suspend fun <T> withJobLock(owner: Any?, block: suspend () -> T): T =
        jobMutex.withLock(owner) { block() }

    /**
     * Reads the store's purchases into stateFlow, then verifies them (VerifyAllLauncher).
     */
    fun startVerifyJob(): Job = ProcessScopeHolder.scope.launch {
        useCloseable { billing -> PurchaseStateUpdater().invoke(billing) }
        VerifyAllLauncher().invoke()
    }

    /**
     * Sends the purchase to the server; once the server credits it, an in-app purchase is
     * consumed. True when the server credited it.
     */
    suspend fun verifyPurchase(item: PurchaseItem): Boolean {
        val orderNo = item.verification.result ?: return false
        val credited = try {
            val info = ApiClient.apiService.googlePay(
                signedData = item.purchase.originalJson,
                signature = item.purchase.signature,
                orderNo = orderNo
            )
            info.success || info.hasOrders()
        } catch (e: Exception) {
            Log.d("UnfinishedPurchasesManager", "verify purchase failed: ${e.message}")
            false
        }
        if (credited) {
            useCloseable { billing -> PurchaseHandler(item).invoke(billing) }
        }
        return credited
    }
}
