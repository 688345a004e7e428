/*
 * Handles the browse tap: it tracks tapBrowse, issues two navigation actions through openUrl (the
 * home graph first, then the home pop), and finally opens the LMD categories deep link parsed from
 * resources.
 */
package app.orderdetail

import android.net.Uri
import app.vendor.VendorNotAvailableEvents
import app.context.AppContextProvider
import app.navigation.BisuDirections
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import ixlato.mobi.waterboyandroid.R

class LmdCategoriesDeepLinkAction(val fragment: BisuOrderDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.tracker.dispatch(VendorNotAvailableEvents.tapBrowse)
        fragment.openUrl(BisuDirections.actionToHomeGraph())
        fragment.openUrl(BisuDirections.actionToHomePop())
        AppContextProvider.context
            .resources
            .getString(R.string.deep_link_bisu_lmd_categories)
            .let(Uri::parse)
            .let(fragment::openUri)
    }
}
