package addressselection

import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialogViewModel
import tr.com.selrerix.app.core.domain.model.Address
import kotlin.coroutines.coroutineContext

class ProcessViewDataFunction(private val receiver: BisuAddressSelectionDialogViewModel) : suspend (
    List<Address>,
    Address?,
) -> AddressSelectionDialogViewData {
    /**
     * withContext(coroutineContext) keeps the caller's own context and adds no dispatcher switch.
     */
    override suspend fun invoke(
        addresses: List<Address>,
        selectedAddress: Address?,
    ) = withContext(
        coroutineContext
    ) {
        with(receiver) {
            // Flags each address whose id equals selectedAddress's id, which is compared with null
            // when nothing is selected. The flagged address comes first.
            uiState.value.copy(
                addressViewDataList = addresses.map { address ->
                    AddressSelectionItemViewData(
                        address.copy(isActive = address.id == selectedAddress?.id),
                        localizedText::getString
                    )
                }.sortedWith { a, b -> compareValues(b.address.isActive, a.address.isActive) })
        }
    }
}
