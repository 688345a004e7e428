/*
 * Draws the order timeline from view data, passing the order's delivery progress and the view
 * data's localize function; with no order, progress is null.
 */
package app.orderdetail

import androidx.compose.runtime.Composable
import app.selrerix.presentation.OrderTimeline

class DeliveryProgressContent(
    private val viewData: BisuOrderDetailViewData,
) {
    @Composable
    operator fun invoke() = OrderTimeline(
        state = OrderDeliveryProgressViewState(
            deliveryProgress = viewData.order?.deliveryProgress,
            localize = viewData.localizeText,
        ),
    )
}
