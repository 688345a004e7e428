/*
 * Opens the working-hours dialog for a vendor id by building its navigation action and passing it
 * to the fragment's openUrl.
 */
package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class OpenVendorHandler(
    private val fragment: BisuVendorDetailFragment
) : (String) -> Unit {
    override operator fun invoke(vendorId: String) {
        val action = BisuBrandsFragmentDirections.ActionBisuBrandsFragmentToBisuWorkingHoursDialogFragment(vendorId, true)
        fragment.openUrl(action)
    }
}
