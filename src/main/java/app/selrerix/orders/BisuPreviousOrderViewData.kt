/*
 * Pairs one order with the function used to localize its text keys.
 */
package app.selrerix.orders

import tr.com.selrerix.app.bisu.domain.model.Order

data class BisuPreviousOrderViewData(
  val order: Order,
  val localizeText: (String) -> String,
)  {
    companion object
}
