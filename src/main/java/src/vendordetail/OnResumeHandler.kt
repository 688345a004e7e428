package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class OnResumeHandler(
    private val fragment: BisuVendorDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        // Screen analytics fire on every resume, before the vendor id is posted again.
        fragment.analytics.track(VendorDetailAnalytics.analytics)

        fragment.viewModel.apply {
            navigationRequests.post(vendorId)
        }
    }
}
