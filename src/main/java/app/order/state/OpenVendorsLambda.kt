/*
 * Handles the vendors action of the repeat-order screen. It issues two navigation directions on
 * the fragment in a fixed order, then opens a deep link read from string resources.
 */
package app.order.state

import android.net.Uri
import ixlato.mobi.waterboyandroid.R
import app.context.AppContextProvider
import app.navigation.BisuDirections
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

class OpenVendorsLambda(@JvmField val fragment: BisuRepeatOrderFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override operator fun invoke(item: Unit) {
        val defaultIndex = BisuRepeatOrderFragment.DEFAULT_INDEX
        // The home-graph direction is issued before the home-pop direction; swapping them changes
        // what stays on the back stack.
        fragment.openUrl(BisuDirections.actionToHomeGraph())
        fragment.openUrl(BisuDirections.actionToHomePop())
        // The app-wide context supplies the resources, so this works even when the fragment has no
        // view.
        val string = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_vendors)
        // The string is parsed as it stands, so the resource must hold a full URI.
        val uri = Uri.parse(string)
        fragment.openUri(uri)
    }
}
