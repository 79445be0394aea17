package app.lifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs work in coroutines and reports a failure instead of letting it crash the scope.
 */
object CoroutineLauncher {

    /**
     * Launches block in scope and hands its result to onSuccess. A failure (other than
     * cancellation) goes to onError, or is printed when there is none; onSuccess is then skipped.
     * Both run on the main thread, since callers show screens and dialogs from them.
     */
    fun <T> launch(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> T,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ): Job = scope.launch(EmptyCoroutineContext) {
        val result = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            withContext(Dispatchers.Main.immediate) { if (onError != null) onError(e) else e.printStackTrace() }
            return@launch
        }
        withContext(Dispatchers.Main.immediate) { onSuccess?.invoke(result) }
    }

    /**
     * Launches block in this scope (its dispatcher); a failure is printed instead of crashing it.
     */
    fun <T> CoroutineScope.launch(block: suspend CoroutineScope.() -> T): Job = launch(this, block)

    /**
     * Runs ioBlock on the IO dispatcher and hands its result to runOnUi in the scope; a failure
     * goes to onError (or is printed), and onComplete runs after either.
     */
    fun <T> CoroutineScope.launch(
        ioBlock: suspend CoroutineScope.() -> T,
        runOnUi: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
    ): Job = launch(this, { withContext(Dispatchers.IO, ioBlock) }, {
        runOnUi(it)
        onComplete?.invoke()
    }, {
        if (onError != null) onError(it) else it.printStackTrace()
        onComplete?.invoke()
    })

    /** The request form of [launch]: ioBlock on the IO dispatcher, then runOnUi with its result. */
    fun <T> CoroutineScope.launchRequest(
        ioBlock: suspend CoroutineScope.() -> T,
        runOnUi: (T) -> Unit = {},
        onError: ((Throwable) -> Unit)? = null,
    ): Job = launch(ioBlock, runOnUi, onError)

    /**
     * Launches block in a supervisor scope (a failing child does not cancel its siblings) and hands
     * its result to onSuccess; a failure (other than cancellation) goes to onError, or is printed.
     * onFinally runs after either, and on cancellation.
     */
    fun <T> CoroutineScope.launchSupervisor(
        block: suspend CoroutineScope.() -> T,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ): Job = launch {
        try {
            val result = try {
                supervisorScope(block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (onError != null) onError(e) else e.printStackTrace()
                return@launch
            }
            onSuccess?.invoke(result)
        } finally {
            onFinally?.invoke()
        }
    }

    /**
     * Runs block on the IO dispatcher and returns its result; a failure is thrown to the caller.
     */
    suspend fun <T> execute(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    /**
     * Runs block in a supervisor scope: a failing child it starts does not cancel the others.
     */
    suspend fun <T> runSupervised(block: suspend CoroutineScope.() -> T): T = supervisorScope(block)

    /** [runSupervised] on the IO dispatcher; a failure is thrown to the caller. */
    suspend fun <T> launchSupervisedFlow(block: suspend CoroutineScope.() -> T): T = execute { runSupervised(block) }
}
