package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class OnResumeHandler(
    private val fragment: BisuVendorDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        // The working-hours tap is tracked before the vendor id is posted for the dialog.
        fragment.tracker.dispatch(VendorDetailAnalytics.analytics)

        fragment.viewModel.apply {
            navigationRequests.post(vendorId)
        }
    }
}
