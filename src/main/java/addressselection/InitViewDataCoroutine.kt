/*
 * Replaces the view model's whole UI state with the given dialog view data, without merging.
 */
package addressselection

import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialogViewModel

suspend fun BisuAddressSelectionDialogViewModel.initViewDataCoroutine(viewData: AddressSelectionDialogViewData) {
    uiState.value = viewData
}
