/*
 * Loads topics for the selected category and service and, on success, stores them in uiState as
 * view entries. Returns the repository result unchanged.
 */
package app.support

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel
import tr.com.selrerix.app.core.domain.model.SupportTopic

internal suspend fun fetchTopics(viewModel: BisuSupportFAQViewModel): LoadState<List<SupportTopic>> {
    // A selected category and a selected service are both required. If either is null, !! throws
    // before any request is made.
    val result = viewModel.uiState.value.selectedCategory()!!
        .let {
            viewModel.topicUseCase.repository.getSupportTopics(
                it.id,
                viewModel.uiState.value.selectedService()!!
            )
        }

    (result as? LoadState.Success<List<SupportTopic>>)?.data?.let { topics ->
        val list = topics.map { SupportTopicViewData(it, null, false, false) }

        // Replaces any earlier topics, together with their recorded feedback.
        viewModel.uiState.update { it.copy(topics = list) }
    }

    return result
}
