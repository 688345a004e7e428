/*
 * Hands view data to the fragment's data binding as its model.
 */
package app.address.location

import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment

class BindViewDataAction(
    private val fragment: BisuAddressLocationConfirmationFragment
) : (LocationConfirmationViewData) -> Unit {
    override fun invoke(viewData: LocationConfirmationViewData) {
        val binding = fragment.binding
        binding.setModel(viewData)
        // Applies the change now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
