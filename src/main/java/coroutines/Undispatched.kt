@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs the block in the current thread with the completion's context installed
 * and resumes the completion directly unless the block suspended.
 */
internal fun <R, T> (suspend (R) -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // The probe wraps completion for debug tracking, so every result and failure goes through it.
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Installs the completion's thread context only for the block's synchronous part; finally
        // restores it even on a throw.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw completes the continuation exceptionally instead of escaping to the
        // caller.
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    // On suspension the block resumes the continuation itself later.
    if (result !== COROUTINE_SUSPENDED) {
        probeCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs the block undispatched in the given scope and returns its final state,
 * or [COROUTINE_SUSPENDED] when the block or the scope's children are not done yet.
 */
internal fun <T, R> (suspend (R) -> T).startUndispatchedOrReturn(receiver: R, scope: ScopeCoroutine<T>): Any? {
    // A throw becomes a failed state so makeCompletingOnce can still settle the scope.
    val result = try {
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Completes the scope at most once; the state returned may be the scope's own cancellation
    // rather than this result.
    val state = scope.makeCompletingOnce(result)
    // Children are still running: wait for them
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        val uCont = scope.uCont
        // When enabled, stack recovery adds the caller's frames to the rethrown cause.
        throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(cause, uCont) else cause
    }
    return state.unboxState()
}

/**
 * Same as [startUndispatchedOrReturn], but a [TimeoutCancellationException] raised
 * by this very scope does not propagate; the block's own result is returned instead.
 */
internal fun <T, R> (suspend (R) -> T).startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    scope: ScopeCoroutine<T>
): Any? {
    val result = try {
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scope.makeCompletingOnce(result)
    // Children are still running: wait for them
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    return if (state is CompletedExceptionally) {
        val cause = state.cause
        // Any failure other than this scope's own timeout is rethrown as usual.
        if (cause !is TimeoutCancellationException || cause.coroutine !== scope) {
            val uCont = scope.uCont
            throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(cause, uCont) else cause
        }
        // Timeout of this scope: rethrow only a failure of the block itself
        if (result is CompletedExceptionally) {
            val resultCause = result.cause
            val uCont = scope.uCont
            throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(resultCause, uCont) else resultCause
        }
        // The block returned a value before the timeout settled, so that value is kept.
        result
    } else {
        state.unboxState()
    }
}
