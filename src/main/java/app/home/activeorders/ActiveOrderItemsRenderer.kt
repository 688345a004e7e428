package app.home.activeorders

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.theme.LocalExtendedColors
import tr.com.selrerix.app.core.domain.model.Service

/**
 * One row of the order list, followed by a divider unless it is the last one.
 */
internal class ActiveOrderItemsRenderer(
    private val items: List<ActiveOrderItemViewState>,
    private val onNavigateToOrderDetail: ((Service, String) -> Unit)?,
    private val products: List<ActiveOrderProductItemViewState>,
) {
    @Composable
    operator fun invoke(index: Int) {
        orderItem(
            activeOrderItem = items[index],
            onNavigateToOrderDetail = onNavigateToOrderDetail,
        )
        // Divider between items, none after the last one
        if (index < items.lastIndex) {
            Divider(color = LocalExtendedColors.current.backgroundVariant)
        }
    }
}
