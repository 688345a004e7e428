package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

/**
 * Unlike cancel and complete, this sets no loading state; a refund asked for fetches the order again (as
 * delayed does), so its action no longer shows as open. order.service must
 * be non-null.
 */
internal suspend fun depositRefundCoroutine(
    viewModel: BisuOrderDetailViewModel,
    order: Order,
) = viewModel.repository.depositRefund(
    service = order.service!!,
    orderNumber = order.orderNumber,
).also { if (it is LoadState.Success) viewModel.fetchOrder() }
