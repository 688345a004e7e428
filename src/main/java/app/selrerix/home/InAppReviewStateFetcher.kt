/*
 * If the order repository says an in-app rating should be shown, requests a review flow from the
 * Play review manager. It then suspends until ReviewFlowCompleteListener resumes it with a
 * LoadState. A successful, non-null ReviewInfo is stored in homeState, where ViewDataHandler
 * launches it.
 */
package app.selrerix.home

import app.model.LoadState
import app.context.AppContextProvider
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import inappreview.ReviewFlowCompleteListener
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel
import kotlin.coroutines.suspendCoroutine

class InAppReviewStateFetcher(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke() {
        val shouldFetch = viewModel.orderRepository.getShouldInAppRatingBeShown()
        if (!shouldFetch) return

        // Only the listener resumes this continuation, so the call stays suspended until the
        // request completes.
        val result = suspendCoroutine<LoadState<ReviewInfo>> { continuation ->
            val manager = ReviewManagerFactory.create(AppContextProvider.context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener(ReviewFlowCompleteListener(continuation))
        }
        if (result is LoadState.Success) {
            val reviewInfo = result.data
            if (reviewInfo != null) {
                viewModel.homeState.update { state -> state.copy(reviewInfo = reviewInfo) }
            }
        }
    }
}
