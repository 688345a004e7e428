/*
 * Bridges a callback-style task result into a suspended coroutine by resuming its continuation
 * once with a LoadState.
 */
package app.tasks

import app.model.LoadState
import de.MasterPassController
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import yc.d_2
import yc.i_2

class TaskResultListener<TResult : MasterPassController?>(
    private val continuation: Continuation<LoadState<TResult>>,
    private val label: StreamFactory,
) : d_2<TResult> {
    /**
     * When m() is true, the value from i() is cast to TResult and passed on as Success. Otherwise
     * Error carries h(), or a fallback exception naming label.
     */
    override fun b(task: i_2<TResult>) {
        if (task.m()) {
            @Suppress("UNCHECKED_CAST") val result = task.i() as TResult
            // Returning here keeps the error path below from resuming the same continuation a
            // second time.
            continuation.resume(LoadState.Success(result, null))
            return
        }
        //API can return null exception.
        val exception =
            task.h() ?: IllegalStateException("Check if there is a problem in $label")

        continuation.resume(LoadState.Error(exception, null))
    }
}
