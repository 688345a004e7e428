/*
 * Pushes a fixed map of product loading states into the view model's state flow, replacing its
 * previous productLoadingStates map.
 */
package app.cart.state

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

class ProductLoadingStatesCollector(
    private val states: Map<String, Int>,
    private val viewModel: BisuDiscountOnTargetPriceViewModel
) {

    fun update() = viewModel._state.update {
        it.copy(productLoadingStates = states)
    }
}
