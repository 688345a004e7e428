package inappreview

import app.model.LoadState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine once with the outcome of the Play review request: the review info,
 * or the error the request failed with.
 */
class ReviewFlowCompleteListener(
    private val continuation: Continuation<LoadState<ReviewInfo>>,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        continuation.resume(
            if (task.isSuccessful) LoadState.Success(task.result, null)
            else LoadState.Error(task.exception ?: IllegalStateException("In-app review request failed"), null)
        )
    }
}
