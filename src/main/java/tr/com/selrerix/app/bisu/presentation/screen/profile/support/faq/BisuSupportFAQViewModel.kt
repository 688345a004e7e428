/*
 * Keeps the whole FAQ screen state in one MutableStateFlow of FaqViewData and exposes it to the
 * fragment as LiveData, along with one-shot event channels. Loading of categories and services
 * starts on creation. Choosing a service marks it in the list and then starts loading its topics.
 * Fetching and feedback are handed to app.support functions that receive the view model itself, so
 * they can reach its use cases, state and events.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import androidx.lifecycle.asLiveData
import app.support.FaqViewData
import app.support.SupportServiceViewData
import app.support.SupportTopicViewData
import app.tracking.TrackerHub
import app.network.source.SupportRemoteDataSourceImpl
import app.support.SupportUseCase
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

/**
 * Four parameters share the SupportUseCase type, so they must be passed in their declared order;
 * the fragment and CategorySelectHandler read getLocalizedTextUseCase and tracker directly.
 */
class BisuSupportFAQViewModel internal constructor(
    internal val getContactUseCase: GetContactUseCase,
    val serviceUseCase: SupportUseCase,
    val contactService: SupportRemoteDataSourceImpl,
    val topicUseCase: SupportUseCase,
    val feedbackUseCase: SupportUseCase,
    val categoryUseCase: SupportUseCase,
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
     * Collection of the StateFlow runs while the LiveData is observed, and a new observer gets the
     * current state straight away.
     */
    val uiStateLive = uiState.asLiveData()

    // One-time UI events
    val serviceSelectEvent = SingleLiveEvent()
    /**
     * serviceSelectEvent and closeEvent carry no value and are fired with call(); this one and the
     * two below carry a value to the fragment.
     */
    val selectedIndexEvent = LoadingObserver<Int>()
    val closeEvent = SingleLiveEvent()
    val errorEvent = LoadingObserver<String>()
    /** A phone number to call ("call us" under a topic). */
    val callEvent = LoadingObserver<String>()

    /**
     * Both loads start as soon as the view model is created; a category tapped before services
     * arrive is only marked (see CategorySelectHandler).
     */
    init {
        fetchCategories()
        fetchServices()
    }

    /** Fetch categories using use case */
    private fun fetchCategories() = launch { app.support.fetchCategories(this@BisuSupportFAQViewModel) }

    /** Fetch services using use case */
    private fun fetchServices() = launch { app.support.fetchServices(this@BisuSupportFAQViewModel) }

    /** Handle service selection and load its topics */
    fun onServiceSelected(selectedService: Service) {
        tracker.dispatch(SupportAnalytics.serviceTapEvent)
        // Example: with services [X, Y] and Y chosen, X becomes unselected and Y selected; if
        // services are still null, they stay null.
        val services = uiState.value.services?.map {
            it.copy(isSelected = it.service == selectedService)
        }
        uiState.update {
            it.copy(services = services)
        }
        // Runs after the update, so uiState already marks the chosen service when the topic fetch
        // starts.
        fetchTopics()
    }

    /** Fetch topics for selected service */
    private fun fetchTopics() = launch { app.support.fetchTopics(this@BisuSupportFAQViewModel) }

    /** Send feedback for a topic */
    fun sendFeedback(supportTopic: SupportTopic, feedback: Feedback) = launch {
        // The topic and the chosen feedback are passed together with this view model to the shared
        // handler.
        app.support.onFeedbackClicked(this@BisuSupportFAQViewModel, supportTopic, feedback)
    }
}
