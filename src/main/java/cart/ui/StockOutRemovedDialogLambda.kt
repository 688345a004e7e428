/*
 * Shows a dialog built from a banner message with a refresh icon and a localized title, subtitle
 * and button text.
 */
package cart.ui

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

/**
 * Stokta olmayan ürünler sepetten çıkarıldığında bilgi diyaloğunu gösterir.
 */
class StockOutRemovedDialogLambda(val fragment: BisuCartFragment) :
    Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The primary button runs SetCartLoadingFalseAction for this fragment, and autoDismiss is
        // set to true.
        val banner = BannerContent.BannerMessage(
            icon = BannerContent.BannerIcon.ResourceIcon(ixlato.mobi.waterboyandroid.R.drawable.icon_bisu_cart_refresh),
            title = fragment.localized.getString("bisu:stockOutCartProductsRemovedDialog:label:title"),
            subtitle = fragment.localized.getString("bisu:stockOutCartProductsRemovedDialog:label:description"),
            primaryAction = BannerContent.BannerAction(
                text = fragment.localized.getString("bisu:stockOutCartProductsRemovedDialog:button:positive"),
                onClick = SetCartLoadingFalseAction(fragment)
            ),
            autoDismiss = true
        )
        // requireContext and viewLifecycleOwner both throw when the fragment has no context or
        // view, so this must run while the view is alive.
        showDialog(
            banner,
            fragment.requireContext(),
            fragment.viewLifecycleOwner
        )
    }
}
