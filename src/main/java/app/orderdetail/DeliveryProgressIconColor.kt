package app.orderdetail

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalExtendedColors
import tr.com.selrerix.app.bisu.domain.model.Order

class DeliveryProgressIconColor(
    private val state: OrderDeliveryProgressViewState,
) {
    /**
     * ON_ROAD and DELIVERED icons use `g()`, so ON_ROAD differs from `DeliveryProgressColor`.
     * Every other state and null use `backgroundVariant`.
     */
    @Composable
    operator fun invoke(): Color = when (state.deliveryProgress) {
        Order.DeliveryProgress.ON_ROAD -> MaterialTheme.colors.g()

        Order.DeliveryProgress.DELIVERED -> MaterialTheme.colors.g()

        else -> LocalExtendedColors.current.backgroundVariant
    }
}
