package app.support

import app.network.source.SupportRemoteDataSourceImpl
import event.LoadingObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.LoadState
import com.afollestad.materialdialogs.MaterialDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQViewModel
import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.core.domain.model.SupportTopic
import usecase.GetContactUseCase

/*
 * The names the FAQ's steps (categories, services, topics, feedback, a message, call us) use for
 * members declared under other names, and the steps under the names the topic rows launch them by.
 */

/** The category sheet, as the category field's tap (ShowSupportDialogAction) opens it. */
val BisuSupportFAQFragment.categoryDialogLazy: Lazy<MaterialDialog> get() = lazyOf(categoryDialog)

/** The FAQ screen's view data. */
typealias FaqViewData = BisuSupportFAQViewData

val BisuSupportFAQViewModel.categoriesUseCase: SupportUseCase get() = categoryUseCase

val BisuSupportFAQViewModel._uiState: MutableStateFlow<BisuSupportFAQViewData> get() = uiState

/** A message about a topic goes to the same support topics source as its feedback. */
val BisuSupportFAQViewModel.sendSupportMessageUseCase: SupportUseCase get() = feedbackUseCase

/** The topic's id (its JSON "id"). */
val SupportTopic.id: String get() = topicId

suspend fun SupportRemoteDataSourceImpl.sendFeedback(topicId: String, feedback: Feedback): LoadState<Unit> =
    postSupportFeedback(topicId, feedback)

internal suspend operator fun GetContactUseCase.invoke() = getContact()

fun <T> LoadingObserver<T>.emit(value: T) = post(value)

/** A thumb's feedback on [topic], as the topic row launches it. */
@Suppress("UNUSED_PARAMETER")
fun FeedbackContinuation(
    viewModel: BisuSupportFAQViewModel, topic: SupportTopic, feedback: Feedback, completion: Any?,
): suspend CoroutineScope.() -> LoadState<Any?> = { onFeedbackClicked(viewModel, topic, feedback) }

/** A message about [topic], as the topic row launches it. */
@Suppress("UNUSED_PARAMETER")
fun OnSendMessageContinuation(
    viewModel: BisuSupportFAQViewModel, topic: SupportTopic, message: String, completion: Any?,
): suspend CoroutineScope.() -> LoadState<Any?> = { onSendMessage(viewModel, topic, message) }

/** "Call us" under a topic, as the topic row launches it. */
@Suppress("UNUSED_PARAMETER")
fun CallUsContinuation(viewModel: BisuSupportFAQViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { onCallUsClicked(viewModel) }
