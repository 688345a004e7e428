/*
 * Replaces the view model's whole screen state with the given view data.
 */
package app.filter

import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsViewModel

internal fun BisuVendorsViewModel.initViewData(data: BisuVendorsViewData) {
    stateFlow.value = data
}
