/*
 * Launch helpers over a shared application scope. launchSafe, launchDelayed, launchLogged and the
 * launchWithFlag variants all end in launchWithCallbacks. It runs the block in a try that
 * dismisses the Dialogs progress dialog on failure or cancellation, rethrows cancellation, passes
 * other errors to onError and always calls onFinally. The dialog variants open
 * Dialogs.createSimpleDialog first, so the dialog still closes when the block throws.
 * launchRepeating runs its own indexed loop with separate error handling.
 */
package io.common.ext

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.dialog.Dialogs

/**
 * SupervisorJob keeps one failed child from cancelling the scope or its other children; work runs
 * on Dispatchers.Default unless a call switches.
 */
@PublishedApi
internal val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default) // 程序级别协程作用域

val globalScope: CoroutineScope get() = appScope // 直接使用通用协程（请关注协程管理和生命周期）

/**
 * With a null block the handler drops the exception it receives.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
fun createExceptionHandler(block: ((Throwable) -> Unit)?): CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            block?.invoke(exception)
        }
    }

/**
 * GlobalScope's context is empty, so the result adds only the handler; the launch still takes its
 * job and dispatcher from the receiving scope.
 */
fun createContext(block: ((Throwable) -> Unit)?): CoroutineContext =
    createExceptionHandler(block) + GlobalScope.coroutineContext

@Suppress("IMPLICIT_CAST_TO_ANY")
fun CoroutineScope.launchWithCallbacks(
    block: suspend () -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
): Job =
    launch(
        context = createContext(onError),
        block = {
            try {
                // The handler from createContext sees only exceptions that escape this try, such
                // as one thrown by onError or onFinally.
                block()
            } catch (e: CancellationException) {
                // Closes any dialog a wrapping launcher opened, since its dismiss after block() is
                // skipped; rethrowing lets cancellation reach the job.
                Dialogs.dismiss()
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                Dialogs.dismiss()
                onError?.invoke(e)
            } finally {
                // Runs on success, failure and cancellation alike.
                onFinally?.invoke()
            }
        }
    )

/**
 * block gets the scope this function was called on as its receiver, not the new coroutine, so
 * coroutines it launches are children of that scope; a timeMillis of 0 or less runs it at once.
 */
fun CoroutineScope.launchDelayed(timeMillis: Long, block: suspend CoroutineScope.() -> Unit): Job = launchSafe {
    if (timeMillis > 0) delay(timeMillis)
    block()
}

fun CoroutineScope.launchSafe(block: suspend () -> Unit): Job =
    launchWithCallbacks(block = block, onError = null, onFinally = null)

/** Function form of launchSafe: launches block in scope, errors caught. */
@JvmName("launchSafeIn")
fun launchSafe(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launchSafe(block)

/** Function form of launchDelayed: runs block in scope after timeMillis, errors caught. */
@JvmName("launchDelayedIn")
fun launchDelayed(scope: CoroutineScope, timeMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launchDelayed(timeMillis, block)

fun CoroutineScope.launchLogged(block: suspend () -> Unit): Job =
    launchWithCallbacks(
        block = {
            Dialogs.createSimpleDialog()
            block()
            Dialogs.dismiss()
        },
        onError = null,
        onFinally = null
    )

/**
 * forceProgress true, the default, makes the dialog non-cancelable.
 */
fun CoroutineScope.launchWithFlag(forceProgress: Boolean = true, block: suspend () -> Unit): Job =
    launchWithCallbacks(
        block = {
            Dialogs.createSimpleDialog(cancelable = !forceProgress)
            block()
            Dialogs.dismiss()
        },
        onError = null,
        onFinally = null
    )

/**
 * Dismissal sits in onFinally, so the dialog closes on every outcome before the caller's onFinally
 * runs.
 */
fun CoroutineScope.launchWithFlagAndCallbacks(
    forceProgress: Boolean = true,
    block: suspend () -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
): Job =
    launchWithCallbacks(
        block = {
            Dialogs.createSimpleDialog(cancelable = !forceProgress)
            block()
        },
        onError = onError,
        onFinally = {
            Dialogs.dismiss()
            onFinally?.invoke()
        }
    )

fun CoroutineScope.launchRepeating(
    interval: Long,
    repeatCount: Int = Int.MAX_VALUE,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onStart: (() -> Unit)? = null,
    block: suspend (Int) -> Any?,
    onStep: ((Any?) -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) = launch(context, start) {
    // These checks run inside the coroutine, so a bad argument fails the launched job, not this
    // call; interval 0 is accepted and repeatCount must be at least 1.
    check(interval >= 0) { "interval time must be positive" }
    check(repeatCount > 0) { "repeat count must larger than 0" }

    onStart?.invoke()

    // Indices run from 0 to repeatCount - 1. A failing step goes to onError, or is dropped when
    // onError is null, and the loop goes on. The delay follows every step, the last one included:
    // with interval 1000 and repeatCount 3, steps run near 0, 1000 and 2000 ms and onComplete near
    // 3000 ms.
    repeat(repeatCount) {
        try {
            block(it).let { value ->
                onStep?.invoke(value)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError?.invoke(e)
        }

        delay(interval)
    }

    onComplete?.invoke()
}

suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Main, block)

suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

/**
 * The same launchers called as CoroutineUtils.xxx(scope, ...), the form most callers use.
 */
object CoroutineUtils {
    // The JvmName keeps this getter from clashing on the JVM with getAppScope below, which would
    // otherwise share its name.
    @get:JvmName("appScopeValue")
    val appScope: CoroutineScope get() = io.common.ext.appScope

    fun getAppScope(): CoroutineScope = io.common.ext.appScope

    fun launchSafe(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launchSafe(block)

    fun launchLogged(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launchLogged(block)

    fun launchWithFlag(scope: CoroutineScope, forceProgress: Boolean = true, block: suspend () -> Unit): Job =
        scope.launchWithFlag(forceProgress, block)

    fun launchWithCallbacks(
        scope: CoroutineScope,
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ): Job = scope.launchWithCallbacks(block, onError, onFinally)

    fun launchWithFlagAndCallbacks(
        scope: CoroutineScope,
        forceProgress: Boolean = true,
        block: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ): Job = scope.launchWithFlagAndCallbacks(forceProgress, block, onError, onFinally)

    /**
     * Calls onNext with the step index (0, 1, ...) every interval, then onComplete.
     */
    fun launchRepeating(
        scope: CoroutineScope,
        interval: Long,
        repeatCount: Int = Int.MAX_VALUE,
        onNext: (Int) -> Unit,
        onComplete: (() -> Unit)? = null
    ): Job = scope.launchRepeating(interval, repeatCount, block = { step -> onNext(step) }, onComplete = onComplete)

    suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T = io.common.ext.withIoContext(block)

    /** CoroutineLauncher's launchSupervisor, for callers in `with(CoroutineUtils)`. */
    fun <T> CoroutineScope.launchSupervisor(
        block: suspend CoroutineScope.() -> T,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ): Job = with(app.lifecycle.CoroutineLauncher) { launchSupervisor(block, onSuccess, onError, onFinally) }
}
