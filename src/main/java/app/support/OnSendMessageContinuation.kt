package app.support

import kotlinx.coroutines.flow.update
import app.model.LoadState
import app.network.source.SupportRemoteDataSourceImpl
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel
import tr.com.selrerix.app.core.domain.model.SupportTopic

/**
 * Posts the message first; once it is posted, marks this topic as sent and collapses every topic.
 * Returns the post result unchanged.
 */
suspend fun onSendMessage(
    viewModel: BisuSupportFAQViewModel,
    topic: SupportTopic,
    message: String
): LoadState<Unit> {
    val supportRemoteDataSourceImpl =
        viewModel.sendSupportMessageUseCase.supportRepository as SupportRemoteDataSourceImpl

    val postSupportMessageResult =
        supportRemoteDataSourceImpl.postSupportMessage(topic.id, message)

    // A failed post leaves the topics as they are. A null topics list stays null.
    if (postSupportMessageResult is LoadState.Success) viewModel._uiState.update {
        it.copy(
            topics = it.topics?.map { viewData ->
                if (viewData.topic.id == topic.id) {
                    viewData.copy(
                        isSendMessage = true,
                        isExpanded = false
                    )
                } else {
                    viewData.copy(
                        isExpanded = false
                    )
                }
            }
        )
    }

    return postSupportMessageResult
}
