/*
 * Renders one category row with CategoryDetailContent and renames the callbacks on the way.
 * onCategoryClick feeds onAddToCart, onQuantityChange feeds onQuantityUpdate, and onDismiss feeds
 * onProductClick.
 */
package vendordetail

import androidx.compose.runtime.Composable
import app.category3.CategoryDetailContent

internal class VendorDetailContentLambda(
    private val viewData: BisuVendorCategoryItemViewData,
    private val onCategoryClick: (String) -> Unit,
    private val onQuantityChange: (String, Int) -> Unit,
    private val onDismiss: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        CategoryDetailContent(
            state = viewData,
            onAddToCart = onCategoryClick,
            onQuantityUpdate = onQuantityChange,
            onProductClick = onDismiss
        )
    }
}
