/*
 * Replaces the view model's whole uiState with the given view data in a single assignment.
 */
package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

fun BisuVendorDetailViewModel.updateViewData(viewData: BisuVendorDetailViewData) {
    uiState.value = viewData
}
