package app.navigation

import androidx.navigation.NavDirections
import tr.com.selrerix.app.bisu.domain.model.SupportOrder
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.SupportCategory

/** To an order's support request dialog (the main graph's global action), as the support screens call it. */
fun OrderDirections.Companion.actionToSupportOrderRequest(
    service: Service,
    orderNumber: String,
    actionType: SupportOrder.Type,
    supportCategory: SupportCategory?,
): NavDirections = OrderDirections.ActionGlobalBisuSupportOrderRequestDialog(service, orderNumber, actionType, supportCategory)
