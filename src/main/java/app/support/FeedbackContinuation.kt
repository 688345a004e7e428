/*
 * Sends feedback for a support topic. On success it records the feedback on the matching topic in
 * uiState and emits that topic's position on selectedIndexEvent.
 */
package app.support

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel
import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.core.domain.model.SupportTopic

internal suspend fun onFeedbackClicked(
    viewModel: BisuSupportFAQViewModel,
    topic: SupportTopic,
    feedback: Feedback
): LoadState<Unit> {
    val result = viewModel.feedbackUseCase.repository.sendFeedback(topic.id, feedback)

    (result as? LoadState.Success<Unit>)?.data?.let {
        // Only the topic with the same id changes. Positive feedback collapses it, and any other
        // feedback expands it.
        val list = viewModel.uiState.value.topics?.map {
            if (it.topic.id != topic.id) {
                it
            } else it.copy(feedback = feedback, isExpanded = feedback != Feedback.POSITIVE)
        }

        viewModel.uiState.update { it.copy(topics = list) }

        if (list != null) {
            // Gives -1 if no topic in the list has that id, and -1 is still emitted.
            val index = list.indexOfFirst { it.topic.id == topic.id }

            viewModel.selectedIndexEvent.emit(index)
        }
    }

    // A failed result is returned without touching uiState.
    return result
}
