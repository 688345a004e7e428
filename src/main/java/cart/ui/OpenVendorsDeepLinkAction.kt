/*
 * Sends the user from the cart to the vendors screen. It opens the global home graph, runs the
 * home pop action, and then opens the vendors deep link taken from string resources.
 */
package cart.ui

import android.net.Uri
import app.context.AppContextProvider
import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class OpenVendorsDeepLinkAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        fragment.openUrl(ActionOnlyNavDirections(R.id.action_global_bisu_home_graph))
        fragment.openUrl(ActionOnlyNavDirections(R.id.action_bisu_home_pop))
        // The link text comes from a string resource read through the app-wide context, not the
        // fragment's.
        val uri = Uri.parse(AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendors))
        fragment.openUri(uri)
    }
}
