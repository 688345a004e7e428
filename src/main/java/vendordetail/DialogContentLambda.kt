/*
 * Wraps the category row content in BisuTheme so that VendorDetailContentLambda renders under the
 * app theme. The view data and all three callbacks pass through unchanged; ComposeBindLambda calls
 * this inside setContent.
 */
package vendordetail

import androidx.compose.runtime.Composable
import app.theme.BisuTheme

internal class DialogContentLambda(
    private val viewData: BisuVendorCategoryItemViewData,
    private val onCategoryClick: (String) -> Unit,
    private val onQuantityChange: (String, Int) -> Unit,
    private val onDismiss: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        BisuTheme {
            VendorDetailContentLambda(
                viewData = viewData,
                onCategoryClick = onCategoryClick,
                onQuantityChange = onQuantityChange,
                onDismiss = onDismiss
            )()
        }
    }
}
