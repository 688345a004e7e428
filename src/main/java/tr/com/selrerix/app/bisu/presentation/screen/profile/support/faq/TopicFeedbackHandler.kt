/*
 * Used as a no-argument callback for one topic. It records a thumbs-up analytics event and sends
 * positive feedback for that topic, and it never sends negative feedback.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import app.support.SupportTopicViewData
import support.SupportAnalytics
import tr.com.selrerix.app.core.domain.model.Feedback

class TopicFeedbackHandler(
    private val fragment: BisuSupportFAQFragment,
    private val viewData: SupportTopicViewData
) : Function0<Unit> {
    override fun invoke() {
        fragment.tracker.dispatch(SupportAnalytics.thumbsUpTapEvent)
        fragment.viewModel.sendFeedback(viewData.topic, Feedback.POSITIVE)
    }
}
