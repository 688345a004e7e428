/*
 * Represents one complaint reason row. A null isSelected is not equal to false when rows are
 * compared.
 */
package app.postorder.actions

import tr.com.selrerix.app.bisu.domain.model.ComplaintReason

internal data class BisuPostOrderActionsComplaintItemViewData(val reason: ComplaintReason, val isSelected: Boolean?) {
  internal companion object
}
