/*
 * Click handler that reads the home deep link string from app resources, parses it into a Uri and
 * asks the fragment to open it.
 */
package app.checkout.tip

import android.net.Uri
import app.context.AppContextProvider
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipFragment

class OpenHomeDeepLink(private val fragment: BisuCheckoutTipFragment) : () -> Unit {

    override fun invoke() {
        val deepLink = AppContextProvider.context.resources.getString(R.string.deep_link_bisu_home)
        fragment.openUri(Uri.parse(deepLink))
    }
}
