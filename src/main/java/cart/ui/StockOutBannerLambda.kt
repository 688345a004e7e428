/*
 * Shows an info-style banner snackbar on the fragment's view, with its title and message looked up
 * from localized strings.
 */
package cart.ui

import app.selrerix.presentation.BannerSnackbar
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Dialog

/**
 * Sepette stokta olmayan ürün bulunduğunu bildiren banner'ı gösterir.
 */
class StockOutBannerLambda(val fragment: BisuCartFragment) :
    Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val banner = Dialog.Banner(
            title = fragment.localized.getString("bisu:cart:label:stockOutProductsExistDialogTitle"),
            message = fragment.localized.getString("bisu:cart:label:stockOutProductsExistDialogMessage"),
            style = Dialog.Style.INFO
        )
        // requireView throws if the fragment has no view at call time, so this must run while the
        // view exists.
        BannerSnackbar.make(
            view = fragment.requireView(),
            banner = banner
        ).show()
    }
}
