package app.order.state

import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment
import app.binding.DetailScreenBinding

/**
 * Binds the view data and submits the LMD and legacy items to their adapters.
 */
class RenderRepeatOrders(private val fragment: BisuRepeatOrderFragment) : (BisuRepeatOrderViewData) -> Unit {
    override fun invoke(viewData: BisuRepeatOrderViewData) {
        // The cast throws ClassCastException if the binding is of another type.
        val binding = fragment.binding as DetailScreenBinding
        binding.setDetailState(viewData)
        fragment.productsAdapter.value.submitList(viewData.buildLmdItems())
        fragment.guestProductsAdapter.value.submitList(viewData.buildLegacyItems())
        // Runs last, after both adapters have been given their lists.
        binding.applyState()
    }
}
