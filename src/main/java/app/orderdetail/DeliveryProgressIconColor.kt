package app.orderdetail

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalExtendedColors
import tr.com.selrerix.app.bisu.domain.model.Order

/**
 * ON_ROAD and DELIVERED icons use the primary colour, so ON_ROAD differs from
 * `DeliveryProgressColor`. Every other state and null use `backgroundVariant`.
 */
@Composable
fun DeliveryProgressIconColor(
    state: OrderDeliveryProgressViewState,
): Color = when (state.deliveryProgress) {
    Order.DeliveryProgress.ON_ROAD -> MaterialTheme.colors.primary
    Order.DeliveryProgress.DELIVERED -> MaterialTheme.colors.primary
    else -> LocalExtendedColors.current.backgroundVariant
}
