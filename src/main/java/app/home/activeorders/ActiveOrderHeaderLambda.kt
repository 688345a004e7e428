package app.home.activeorders

import androidx.compose.runtime.Composable
import app.util3.unboxOrZero

/**
 * The count badge after the shown thumbnails: how many order items are left out.
 */
internal class ActiveOrderHeaderLambda(private val state: ActiveOrderItemViewState) {
    @Composable
    operator fun invoke() {
        // The title is the item count minus the span count; for example, 5 items with span 2 read
        // "+3".
        sectionTitle(
            // Number of order items not shown as product images
            text = "+${unboxOrZero(state.activeOrderElement.order?.orderItems?.size) - state.getSpanCount()}",
        )
    }
}
