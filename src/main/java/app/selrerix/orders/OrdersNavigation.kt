/*
 * Builds navigation directions from the orders list to the order detail screen, packing the
 * service and order number into a bundle; ToOrderDetailAction delegates to the same directions.
 */
package app.selrerix.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import ixlato.mobi.waterboyandroid.R

internal class OrdersNavigation {

    data class ActionBisuOrdersFragmentToBisuOrderDetailFragment(
            val service: String?,
            val orderNumber: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_bisuOrdersFragment_to_bisuOrderDetailFragment

        /**
         * A new Bundle is built on every read, and a null service is stored as a null entry under
         * its key rather than omitted.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("service", service)
                putString("orderNumber", orderNumber)
            }
    }

    /** The same action under the name the home's active orders sheet gives it. */
    class ToOrderDetailAction(service: String?, orderNumber: String) :
        NavDirections by ActionBisuOrdersFragmentToBisuOrderDetailFragment(service, orderNumber)

    companion object
}
