package app.orderdetail

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalExtendedColors
import tr.com.selrerix.app.bisu.domain.model.Order

/**
 * Only DELIVERED gets the primary colour. CONFIRMED, ON_ROAD, any other state and null all use
 * `backgroundVariant`.
 */
@Composable
fun DeliveryProgressColor(
    state: OrderDeliveryProgressViewState,
): Color = when (state.deliveryProgress) {
    Order.DeliveryProgress.CONFIRMED -> LocalExtendedColors.current.backgroundVariant
    Order.DeliveryProgress.ON_ROAD -> LocalExtendedColors.current.backgroundVariant
    Order.DeliveryProgress.DELIVERED -> MaterialTheme.colors.primary
    else -> LocalExtendedColors.current.backgroundVariant
}
