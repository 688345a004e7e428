/*
 * Asks the repository for a deposit refund on the order and returns its result as is. It touches
 * neither the loading flag nor fetchOrder, and a null order.service throws at `!!`.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

internal suspend fun depositRefundCoroutine(
    viewModel: BisuOrderDetailViewModel,
    order: Order,
) = viewModel.repository.depositRefund(
    service = order.service!!,
    orderNumber = order.orderNumber,
)
