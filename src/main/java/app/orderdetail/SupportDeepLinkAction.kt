/*
 * When invoked, it dispatches the custom view tracking event, then reads the support deep-link
 * string from resources, parses it into a Uri and opens it through the fragment.
 */
package app.orderdetail

import android.net.Uri
import app.context.AppContextProvider
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import ixlato.mobi.waterboyandroid.R

class SupportDeepLinkAction(val fragment: BisuOrderDetailFragment) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        fragment.tracker.dispatch(OrderDetailEvents.customViewEvent)
        AppContextProvider.context
            .resources
            .getString(R.string.deep_link_bisu_support)
            .let(Uri::parse)
            .let(fragment::openUri)
    }

}
