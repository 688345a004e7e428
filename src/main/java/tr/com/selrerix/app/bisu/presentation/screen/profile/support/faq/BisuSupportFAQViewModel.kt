/*
 * Keeps the whole FAQ screen state in one MutableStateFlow and mirrors it as LiveData for the
 * fragment. Loading of categories and services starts in init, and each result replaces its own
 * field with every entry unselected. Selecting a service marks it and loads topics into the same
 * state, and feedback for a topic is sent in a background coroutine. Single-shot events let the
 * fragment open the service sheet or close the screen.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import androidx.lifecycle.asLiveData
import app.support.FaqViewData
import app.support.SupportServiceViewData
import app.support.SupportTopicViewData
import app.tracking.TrackerHub
import config.ToggleFlag
import domain.FlowLoadUseCase
import domain.LoadUseCase
import domain.SuspendUseCase
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import presentation.base.BaseViewModel
import support.SupportAnalytics
import support.SupportCategoryViewData
import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportTopic
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.GetContactUseCase
import usecase.GetLocalizedTextUseCase
import viewmodel.launchDefault

class BisuSupportFAQViewModel(
    val getContactUseCase: GetContactUseCase,
    val serviceUseCase: LoadUseCase,
    val contactService: ToggleFlag,
    val topicUseCase: SuspendUseCase,
    val feedbackUseCase: LoadUseCase,
    val categoryUseCase: FlowLoadUseCase,
    val getLocalizedTextUseCase: GetLocalizedTextUseCase,
    val tracker: TrackerHub
) : BaseViewModel() {

    // Holds full UI state for fragment
    val uiState = MutableStateFlow(
        value = FaqViewData(
            categories = null,
            services = null,
            topics = null,
            localizeText = { getLocalizedTextUseCase(it) }
        )
    )

    /**
     * asLiveData collects only while the fragment observes. Because a StateFlow keeps just its
     * latest value, quick successive updates may reach the view merged into one.
     */
    val uiStateLive = uiState.asLiveData()

    // One-time UI events
    val serviceSelectEvent = SingleLiveEvent()
    val selectedIndexEvent = LoadingObserver<Int>()
    val closeEvent = SingleLiveEvent()
    val errorEvent = LoadingObserver<String>()

    init {
        // Both loads run at the same time. Each update rewrites only its own field, so their
        // finishing order does not matter.
        fetchCategories()
        fetchServices()
    }

    /** Fetch categories using use case */
    private fun fetchCategories() = launchDefault {
        // If the use case returns a null flow, categories stay null. Each emission maps every
        // category to unselected, so a re-emission also clears the user's pick.
        categoryUseCase()?.collect { result ->
            uiState.update { state ->
                state.copy(categories = result?.map { SupportCategoryViewData(it, false) })
            }
        }
    }

    /** Fetch services using use case */
    private fun fetchServices() = launchDefault {
        serviceUseCase()?.collect { result ->
            uiState.update { state -> state.copy(services = result?.map { SupportServiceViewData(it, false) }) }
        }
    }

    /** Handle service selection and load its topics */
    fun onServiceSelected(selectedService: Service) {
        tracker.dispatch(SupportAnalytics.serviceTapEvent)
        // Selection is decided by equality. For services [A, B, C] with B chosen, the flags become
        // [false, true, false].
        val services = uiState.value.services?.map {
            it.copy(isSelected = it.service == selectedService)
        }
        uiState.update {
            it.copy(services = services)
        }
        fetchTopics()
    }

    /** Fetch topics for selected service */
    private fun fetchTopics() = launchDefault {
        // A null result leaves the previous topics in place.
        topicUseCase()?.let { topics ->
            uiState.update { state -> state.copy(topics = topics.map { SupportTopicViewData(it) }) }
        }
    }

    /** Send feedback for a topic */
    fun sendFeedback(supportTopic: SupportTopic, feedback: Feedback) = launchDefault {
        feedbackUseCase(supportTopic, feedback)
    }
}
