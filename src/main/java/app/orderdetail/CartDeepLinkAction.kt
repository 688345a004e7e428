package app.orderdetail

import android.net.Uri
import app.context.AppContextProvider
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import ixlato.mobi.waterboyandroid.R

class CartDeepLinkAction(val fragment: BisuOrderDetailFragment) : (Unit) -> Unit {
    /**
     * Read from resources through the application context on every call; the Unit argument is
     * ignored.
     */
    override fun invoke(it: Unit) {
        AppContextProvider.get()
            .resources
            .getString(R.string.deep_link_bisu_cart)
            .let(Uri::parse)
            .let(fragment::openUri)
    }

}
