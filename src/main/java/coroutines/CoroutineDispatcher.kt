package coroutines

import dispatch.DispatchedContinuation
import dispatch.LimitedDispatcher
import util.EncryptLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

/**
 * Base class of all coroutine dispatchers.
 *
 * A dispatcher is a [ContinuationInterceptor] that wraps continuations into a
 * [DispatchedContinuation] and runs their work through [dispatch].
 */
@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     * By default this is `false` only for [Unconfined].
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined

    /**
     * Returns a view of this dispatcher that runs at most [parallelism] tasks at once.
     */
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The parallelism check runs before the limited view is created.
        EncryptLog.requireParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Dispatches execution of a runnable [block] for a yield.
     *
     * The default implementation delegates to [dispatch].
     */
    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = dispatch(context, block)

    /**
     * Every continuation is wrapped, which releaseInterceptedContinuation below depends on.
     */
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * The cast holds only for continuations produced by interceptContinuation; any other type
     * throws ClassCastException.
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Key of dispatchers, resolved through the [ContinuationInterceptor] key.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher }
    )

    /**
     * Resolves both the [ContinuationInterceptor] key and keys derived from it.
     */
    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    /**
     * Removes this dispatcher for the [ContinuationInterceptor] key and keys derived from it.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    /**
     * Uses the runtime class, so each subclass prints its own simple name.
     */
    override fun toString(): String = "${this::class.java.simpleName}@${this.hexAddress}"
}
