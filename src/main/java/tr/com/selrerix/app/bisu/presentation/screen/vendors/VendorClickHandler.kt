/*
 * Handles a tap on a vendor row by its service type. LMD vendors dispatch an analytics event and
 * open a deep link read from string resources. LEGACY vendors dispatch a detail-tap event with the
 * vendor id and navigate to the detail screen through a generated direction. Any other service
 * does nothing.
 */
package tr.com.selrerix.app.bisu.presentation.screen.vendors

import androidx.core.net.toUri
import app.context.AppContextProvider
import app.tracking.Trackable
import app.filter.BisuVendorsFragmentDirections
import app.filter.VendorDetailTapEventBlock
import app.filter.VendorItemViewData
import app.filter.VendorsAnalytics
import tr.com.selrerix.app.core.domain.model.Service

class VendorClickHandler(
    private val fragment: BisuVendorsFragment
) : (VendorItemViewData) -> Unit {

    override fun invoke(viewData: VendorItemViewData) {
        when (viewData.vendor.service) {
            Service.LMD -> {
                fragment.apply {
                    tracker.dispatch(VendorsAnalytics.backTapEvent)
                    val deepLinkBisuLmdCategories =
                        AppContextProvider.context.resources.getString(ixlato.mobi.waterboyandroid.R.string.deep_link_bisu_lmd_categories)
                    openUri(deepLinkBisuLmdCategories.toUri())
                }
            }
            Service.LEGACY -> {
                // The id is read once so the tracked event and the detail navigation refer to the
                // same vendor.
                val id = viewData.vendor.id
                fragment.tracker.dispatch(
                    Trackable.build(VendorDetailTapEventBlock(id))
                )
                fragment.openUrl(
                    BisuVendorsFragmentDirections.ActionBisuVendorsFragmentToBisuVendorDetailFragment(id, true)
                )
            }
            else -> Unit
        }
    }
}
