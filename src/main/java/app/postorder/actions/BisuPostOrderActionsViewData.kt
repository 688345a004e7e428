/*
 * Holds the post-order screen state; the extension functions replace it through copy inside
 * stateFlow.update.
 */
package app.postorder.actions

import tr.com.selrerix.app.bisu.domain.model.ComplaintReason
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.domain.model.Tip

/**
 * Only localizeText lacks a default, so every construction must pass it.
 */
data class BisuPostOrderActionsViewData(
    val order: Order? = null,
    val complaintReasons: List<ComplaintReason>? = null,
    val localizeText: (String) -> String,
    val selectedTip: Tip? = null,
    val selectedComplaintReason: ComplaintReason? = null,
    val message: String? = null,
    val messageError: String? = null,
    val star: Int = 0
)
