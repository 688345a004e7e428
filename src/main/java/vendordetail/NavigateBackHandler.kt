/*
 * Dismisses the navigation view model's tooltip each time it is invoked; the Unit argument carries
 * nothing.
 */
package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class NavigateBackHandler(
    private val fragment: BisuVendorDetailFragment
) : (Unit) -> Unit {
    override operator fun invoke(p1: Unit) {
        fragment.navigationViewModel.dismissTooltip()
    }
}
