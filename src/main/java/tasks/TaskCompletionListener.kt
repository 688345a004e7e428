/*
 * Bridges a Play Services Task into a suspended coroutine: a failure resumes it with the
 * exception, a cancelled task cancels it, and otherwise the task result resumes it.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener<TResult>(private val continuation: CancellableContinuation<Any?>) :
    OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        val e = task.getException()
        // The exception is checked before isCanceled, so any task that carries an exception
        // resumes as a failure.
        if (e == null) {
            if (task.isCanceled()) {
                this.continuation.cancel(null)
            } else {
                this.continuation.resumeWith(Result.success(task.getResult()))
            }
        } else {
            val cont = this.continuation
            val failure: Result<Any?> = Result.failure(e)
            cont.resumeWith(failure)
        }
    }
}
