/*
 * Serves as the fold operation that checks an emission context against a SafeCollector's collect
 * context, one element at a time. Each matching element adds one to the running count, and any
 * mismatch returns Int.MIN_VALUE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

internal class ContextInvariantCheck(
    private val collector: SafeCollector<*>,
) : (Int, CoroutineContext.Element) -> Int {

    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val ctx = collector.collectContext.get(key)
        // A Job may be a scope coroutine nested inside the collect job, so Jobs are checked by
        // walking up parents rather than by a single identity test.
        if (key === Job) {
            val collectJob = ctx as Job?
            var emissionParentJob: Job? = element as Job
            // Climb through scope coroutines until the collecting job or another job is reached
            while (true) {
                val job = emissionParentJob
                // For example, an emission job that is a scope coroutine whose parent is the
                // collect job climbs one step and then matches.
                if (job == null || job === collectJob || job !is ScopeCoroutine<*>) break
                emissionParentJob = job.parentHandle?.parent
            }
            if (emissionParentJob !== collectJob) error(
                "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $emissionParentJob, expected child of $collectJob.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
            // If the collect context has no Job, there is nothing to count, so the count is left
            // unchanged.
            return if (collectJob == null) count else count + 1
        }
        // Every other element must be the identical instance. Int.MIN_VALUE keeps the total far
        // below any valid count even after later increments.
        return if (element !== ctx) Int.MIN_VALUE else count + 1
    }
}
