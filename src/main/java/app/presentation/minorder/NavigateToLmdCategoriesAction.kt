/*
 * Reads the LMD categories deep-link string resource through the application-wide context, parses
 * it into a Uri with toUri, and hands it to the dialog's openUri.
 */
package app.presentation.minorder

import androidx.core.net.toUri
import app.context.AppContextProvider
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog.BisuMinOrderAmountDialog

internal class NavigateToLmdCategoriesAction(
    private val dialog: BisuMinOrderAmountDialog
) : () -> Unit {

    override fun invoke() {
        val context = AppContextProvider.context
        val lmdCategoriesDeepLinkUri = context.resources
            .getString(R.string.deep_link_bisu_lmd_categories)
            .toUri()

        dialog.openUri(lmdCategoriesDeepLinkUri)
    }

}
