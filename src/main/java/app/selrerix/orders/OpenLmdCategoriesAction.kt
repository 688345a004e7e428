/*
 * Handles the navigate event. It issues the actionToHomeGraph and actionToHomePop directions
 * through the fragment's openUrl, then opens the URI read from the deep_link_bisu_lmd_categories
 * string resource.
 */
package app.selrerix.orders

import androidx.core.net.toUri
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import app.navigation.BisuDirections
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment

internal class OpenLmdCategoriesAction(
        private val fragment: BisuOrdersFragment,
): (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        with(fragment) {
            openUrl(BisuDirections.actionToHomeGraph())
            openUrl(BisuDirections.actionToHomePop())
            // The deep link is opened last, after both directions have been issued.
            openUri(
                    AppContextProvider.context.resources.getString(R.string.deep_link_bisu_lmd_categories).toUri()
            )
        }
    }
}
