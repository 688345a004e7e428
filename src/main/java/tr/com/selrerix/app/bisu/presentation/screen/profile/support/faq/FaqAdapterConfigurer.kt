/*
 * Sets up each FAQ row holder. It installs a binder that fills the row from a topic and wires the
 * row's thumbs-up, thumbs-down, send-message and call-us clicks to the fragment's view model. It
 * also sets a row click that expands the tapped topic in the view model state and requests a
 * scroll to it.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import androidx.lifecycle.viewModelScope
import clicks.setDebouncedClickListener
import app.binding.FeedbackBindingBase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import support.SupportAnalytics
import app.support.CallUsContinuation
import app.support.FeedbackContinuation
import app.support.OnSendMessageContinuation
import app.support.SupportTopicViewData
import app.support.id
import textutils.toText
import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.library.android.helper.BindingHolder
import tr.com.selrerix.app.library.android.helper.hideKeyboard
import viewmodel.launchSafely
import app.order.state.binder

internal class FaqAdapterConfigurer(
    private val fragment: BisuSupportFAQFragment
) : (BindingHolder<SupportTopicViewData, FeedbackBindingBase>) -> Unit {

override fun invoke(holder: BindingHolder<SupportTopicViewData, FeedbackBindingBase>) {
// Runs on every bind, so it resets the message field and reattaches listeners that capture this
// call's topic.
val binder: (SupportTopicViewData) -> Unit = { topicViewData ->
	with(holder.binding)
	{
		setViewModel(topicViewData)
		executePendingBindings()
		// Clears text and focus left over from an earlier bind of this holder.
		textInputMessage.setText(null as String?)
		textInputMessage.clearFocus()
		fragment.hideKeyboard()

		imageViewThumbsUp.setDebouncedClickListener(
			TopicFeedbackHandler(
				fragment,
				topicViewData
			)
		)
		imageViewThumbsDown.setDebouncedClickListener {
			fragment.tracker.track(SupportAnalytics.thumbsDownTapEvent)
			val model = fragment.viewModel
			val topic = topicViewData.topic
			val feedback = Feedback.NEGATIVE
			launchSafely(model, FeedbackContinuation(model, topic, feedback, null))
		}
		buttonSendMessage.setDebouncedClickListener {
			val s: String? = textInputMessage.text?.toText()
			val model = fragment.viewModel
			val topic = topicViewData.topic
			model.tracker.track(SupportAnalytics.sendMessageTapEvent)
			// The tap is tracked even when the text is null, but a message is sent only when it is
			// not; an empty string is still sent.
			if (s != null) {
				launchSafely(model, OnSendMessageContinuation(model, topic, s, null))
			}
		}
		buttonCallUs.setDebouncedClickListener {
			val model = fragment.viewModel
			model.viewModelScope.launch(block = CallUsContinuation(model, null))
		}
	}
}
holder.binder = binder
holder.onClick { viewData ->
	val model = fragment.viewModel
	val topic = viewData.topic
	model.tracker.track(SupportAnalytics.topicTapEvent)
	// Expand only the tapped topic, collapse the others
	val list = model.state.value.topics?.map {
		// Tapping topic B in [A, B, C] gives A and C collapsed and B expanded.
		it.copy(isExpanded = it.topic.id == topic.id)
	}
	// When topics is null, the state keeps null topics and no scroll is requested.
	model.state.update { it.copy(topics = list) }
	if (list != null) {
		// For B in [A, B, C] this dispatches index 1.
		model.scrollToPositionEvent.dispatch(list.indexOfFirst { it.topic.id == topic.id })
	}
}
}

}
