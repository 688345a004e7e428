package app.profile.address2

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.AddressType

/**
 * The address type chosen in the symbol dialog, for the given view model. Invoking it sets
 * addressType directly.
 */
internal class AddressTypeSelectionRef(
    private val viewModel: BisuProfileSingleAddressViewModel
) : (AddressType) -> Unit {
    override fun invoke(
        p1: AddressType
    ) {
        viewModel.run {
            // Only addressType changes; update keeps every other field of the current state.
            state.update {
                it.copy(
                    addressType = p1
                )
            }
        }
    }
}
