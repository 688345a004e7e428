/*
 * View state for one support topic: its optional feedback, plus expanded and message-sent flags.
 */
package app.support

import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.core.domain.model.SupportTopic

data class BisuSupportTopicViewData(
    val topic: SupportTopic,
    val feedback: Feedback?,
    val isExpanded: Boolean,
    val isSendMessage: Boolean
) {
    companion object;
}
