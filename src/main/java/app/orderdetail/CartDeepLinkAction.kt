/*
 * A callback taking Unit that reads the cart deep-link string from app resources, parses it into a
 * Uri and hands it to the fragment's openUri.
 */
package app.orderdetail

import android.net.Uri
import app.context.AppContextProvider
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class CartDeepLinkAction(val fragment: BisuOrderDetailFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        AppContextProvider.context
            .resources
            .getString(R.string.deep_link_bisu_cart)
            .let(Uri::parse)
            .let(fragment::openUri)
    }
}
