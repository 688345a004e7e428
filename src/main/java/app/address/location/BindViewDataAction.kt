package app.address.location

import app.binding.MapBinding
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment

class BindViewDataAction(
    private val fragment: BisuAddressLocationConfirmationFragment
) : (LocationConfirmationViewData) -> Unit {
    override fun invoke(viewData: LocationConfirmationViewData) {
        val binding = fragment.getBinding() as MapBinding
        binding.model = viewData
        // Applies the model at once instead of on the next frame.
        binding.executePendingBindings()
    }
}
