/*
 * Callback that reads the LMD categories deep link from app resources, parses it as a Uri and asks
 * the dialog to open it. The string is read through the app-wide context.
 */
package app.cart.state

import android.net.Uri
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

class NavigateToLmdCategoriesFunction(
    private val receiver: BisuDiscountOnTargetPriceDialog,
) : Function0<Unit> {

    override fun invoke() {
        val deepLink = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_lmd_categories)
        val uri = Uri.parse(deepLink)
        receiver.openUri(uri)
    }
}
