package app.orderdetail

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalExtendedColors
import tr.com.selrerix.app.bisu.domain.model.Order

class DeliveryProgressColor(
    private val state: OrderDeliveryProgressViewState,
) {
    /**
     * Only DELIVERED gets `g()`. CONFIRMED, ON_ROAD, any other state and null all use
     * `backgroundVariant`.
     */
    @Composable
    operator fun invoke(): Color = when (state.deliveryProgress) {
        Order.DeliveryProgress.CONFIRMED -> LocalExtendedColors.current.backgroundVariant

        Order.DeliveryProgress.ON_ROAD -> LocalExtendedColors.current.backgroundVariant

        Order.DeliveryProgress.DELIVERED -> MaterialTheme.colors.g()

        else -> LocalExtendedColors.current.backgroundVariant
    }
}
