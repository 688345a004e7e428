/*
 * Shows a localized error banner as a snackbar on the checkout fragment's view, saying that the
 * tip payment failed.
 */
package analytics2

import app.selrerix.presentation.BannerSnackbar
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.core.domain.model.Dialog

class ShowTipFailedBannerAction(private val fragment: BisuCheckoutFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val checkoutFragment = fragment
        val banner = Dialog.Banner(checkoutFragment.localized.getString("bisu:paymentSuccess:label:tipFailedTitle"), checkoutFragment.localized.getString("bisu:paymentSuccess:label:tipFailedDescription"), Dialog.Style.ERROR)
        val snackbarFactory = BannerSnackbar.Companion
        // requireView throws if the fragment's view does not exist, so this must run while the
        // view is created.
        val view = checkoutFragment.requireView()
        snackbarFactory.make(view, banner).show()
    }
}
