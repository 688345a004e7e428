package vendordetail

import androidx.compose.runtime.Composable
import ui.CategoryDetailContent

/**
 * Holds the row data and callbacks so the composable body can be invoked as a plain call.
 */
internal class VendorDetailContentLambda(
    private val viewData: BisuVendorCategoryItemViewData,
    private val onCategoryClick: (String) -> Unit,
    private val onQuantityChange: (String, Int) -> Unit,
    private val onDismiss: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        CategoryDetailContent(
            viewData = viewData,
            onCategoryClick = onCategoryClick,
            onQuantityChange = onQuantityChange,
            onDismiss = onDismiss
        )
    }
}
