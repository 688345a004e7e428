package app.postorder.actions

import tr.com.selrerix.app.bisu.domain.model.ComplaintReason

/**
 * Selection is nullable, so the diff's equality check counts null and false as different contents.
 */
internal data class BisuPostOrderActionsComplaintItemViewData(@JvmField val reason: ComplaintReason, val isSelected: Boolean?) {
  /** The getter the data binding's Java reads (reason is a Java field for the shared click listeners). */
  fun getReason(): ComplaintReason = reason

  internal companion object
}
