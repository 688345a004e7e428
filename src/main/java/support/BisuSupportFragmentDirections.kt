package support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.OrderDirections
import app.navigation.actionToSupportOrderRequest
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportCategory

/**
 * Navigation directions from the support screen: to the FAQ, and to an order's support request
 * (the global action of the main graph).
 */
class BisuSupportFragmentDirections private constructor() {
    companion object {
        fun actionBisuSupportFragmentToBisuSupportFAQFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bisuSupportFragment_to_bisuSupportFAQFragment)

        fun actionToSupportOrderRequest(
            service: Service,
            orderNumber: String,
            actionType: SupportOrder.Type,
            supportCategory: SupportCategory? = null,
        ): NavDirections = OrderDirections.actionToSupportOrderRequest(service, orderNumber, actionType, supportCategory)
    }
}

/** To an order's support categories; the category is chosen there, so [supportCategory] is not passed on. */
fun SupportFragmentDirections.Companion.actionToOrderCategoriesDialog(
    service: Service,
    orderNumber: String,
    actionType: SupportOrder.Type,
    @Suppress("UNUSED_PARAMETER") supportCategory: SupportCategory?,
): NavDirections = SupportFragmentDirections.ActionBisuSupportFragmentToBisuSupportOrderCategoriesDialog(service, orderNumber, actionType)
